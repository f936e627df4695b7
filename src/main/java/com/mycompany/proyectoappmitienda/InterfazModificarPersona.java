/*
 * A Swing window that looks up, edits and deletes a person record by document type and number over
 * a database connection it keeps open. The user types a number and presses Buscar to fill the name
 * fields from crud.buscarPersona. Editar then stores that number as numeroOriginal and unlocks the
 * name fields, Guardar and Eliminar. Guardar checks the fields, sends the new values with
 * numeroOriginal to crud.editarPersona and disposes the window. Eliminar sends numeroOriginal to
 * crud.eliminarPersona. Every handler shares con, condb and crud: Buscar and Eliminar close and
 * replace them, and dispose closes whichever connection is current.
 */
package com.mycompany.proyectoappmitienda;

import java.awt.Color;
import java.sql.Connection;

import javax.swing.JOptionPane;

public class InterfazModificarPersona extends javax.swing.JFrame {
    
    /**
     * The Conexion that opened condb. It is replaced together with condb in Buscar and Eliminar,
     * so the close calls there and in dispose pair each connection with the Conexion that produced
     * it.
     */
    Conexion con;
    /**
     * The open connection every CRUD call receives. It starts as the constructor's connection and
     * is swapped for a new one on each Buscar and each accepted Eliminar release.
     */
    Connection condb;
    
    /**
     * Rebuilt after each reconnect, so Guardar calls editarPersona on whichever instance was
     * created last.
     */
    CRUDSqlServer crud;
    
    /**
     * Assigned only in Guardar, just before the edit call, to carry the new field values.
     */
    Persona persona;
    /**
     * The key used by both editarPersona and eliminarPersona. Only Editar assigns it, so it stays
     * null until Editar is pressed. Guardar and Eliminar start disabled and are enabled only by
     * Editar, which sets this first.
     */
    String numeroOriginal;

    /**
     * Creates new form InterfazModificarPersona
     */
    public InterfazModificarPersona() {
        // Must run before anything touches a component, because it creates every widget and
        // listener that the handlers below read.
        initComponents();
        // The connection opens once the form is built, so a window that is never used still holds
        // one connection until dispose closes it.
        con = new Conexion();
        condb = con.ObtenerConexion();
        
        crud = new CRUDSqlServer();
        
   
    }

 
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanelModPersona = new javax.swing.JPanel();
        jLblModPersona = new javax.swing.JLabel();
        jLblNombre = new javax.swing.JLabel();
        jLblTipoDNI = new javax.swing.JLabel();
        jLblNumero = new javax.swing.JLabel();
        jTxtFNombre = new javax.swing.JTextField();
        jCBTipoDNI = new javax.swing.JComboBox<>();
        jTxtFNumero = new javax.swing.JTextField();
        jBtnGuardarCambioPer = new javax.swing.JButton();
        jBtnCancelar = new javax.swing.JButton();
        jLblApellido = new javax.swing.JLabel();
        jTxtFApellido = new javax.swing.JTextField();
        jBtnBuscarPersona = new javax.swing.JButton();
        jBtnEditarPersona = new javax.swing.JButton();
        jBtnEliminarPersona = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        // Closing the window with the title bar calls dispose, which reaches the override at the
        // bottom of this class and closes condb.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The minimum of 800 by 600 sets a floor for the pack call at the end, which otherwise
        // sizes the frame to its preferred layout.
        setMinimumSize(new java.awt.Dimension(800, 600));
        setName("JFrameRegProd"); // NOI18N
        setSize(new java.awt.Dimension(800, 600));

        jPanelModPersona.setBackground(new java.awt.Color(255, 255, 255));
        jPanelModPersona.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jPanelModPersona.setForeground(new java.awt.Color(51, 51, 51));
        jPanelModPersona.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N

        jLblModPersona.setFont(new java.awt.Font("Trebuchet MS", 1, 24)); // NOI18N
        jLblModPersona.setForeground(new java.awt.Color(125, 93, 251));
        jLblModPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/persona.PNG"))); // NOI18N
        jLblModPersona.setText("Modificar Persona");

        jLblNombre.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblNombre.setText("Nombre(s):");

        jLblTipoDNI.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblTipoDNI.setText("Tipo DNI:");

        jLblNumero.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblNumero.setText("Numero:");

        // The name fields start disabled and are enabled only by Editar. The disabled text colour
        // keeps the names filled in by Buscar readable while the fields are locked.
        jTxtFNombre.setFont(new java.awt.Font("Trebuchet MS", 1, 12)); // NOI18N
        jTxtFNombre.setText("Nombre");
        jTxtFNombre.setDisabledTextColor(new java.awt.Color(125, 95, 219));
        jTxtFNombre.setEnabled(false);
        jTxtFNombre.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTxtFNombreMouseClicked(evt);
            }
        });

        // The four document types. The default model selects index 0, "CC", at start, and Cancelar
        // returns to that same index.
        jCBTipoDNI.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CC", "CE", "TI", "PA" }));

        // The placeholder "Numero" can only come from setText, since the key filter below blocks
        // letters. Buscar and Guardar treat this exact text as no number.
        jTxtFNumero.setText("Numero");
        jTxtFNumero.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTxtFNumeroMouseClicked(evt);
            }
        });
        // Pressing Enter in the number field reaches a handler with no body, so it does not start
        // a search; only the Buscar button does.
        jTxtFNumero.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTxtFNumeroActionPerformed(evt);
            }
        });
        // Every typed character passes through jTxtFNumeroKeyTyped, which keeps the field to
        // digits.
        jTxtFNumero.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTxtFNumeroKeyTyped(evt);
            }
        });

        jBtnGuardarCambioPer.setBackground(new java.awt.Color(125, 93, 251));
        jBtnGuardarCambioPer.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnGuardarCambioPer.setForeground(new java.awt.Color(255, 255, 255));
        jBtnGuardarCambioPer.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/diskette.png"))); // NOI18N
        jBtnGuardarCambioPer.setText("Guardar");
        // Guardar starts disabled and only Editar enables it, so its action handler cannot run
        // before numeroOriginal is set.
        jBtnGuardarCambioPer.setEnabled(false);
        // These mouse handlers only swap the background colour on press and release; the save
        // itself runs through the action listener added next.
        jBtnGuardarCambioPer.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtnGuardarCambioPerMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtnGuardarCambioPerMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jBtnGuardarCambioPerMouseReleased(evt);
            }
        });
        // The save runs here, on button activation, so a click or a keyboard press of an enabled
        // Guardar triggers editarPersona.
        jBtnGuardarCambioPer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnGuardarCambioPerActionPerformed(evt);
            }
        });

        jBtnCancelar.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnCancelar.setForeground(new java.awt.Color(125, 93, 251));
        jBtnCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/x-button.png"))); // NOI18N
        jBtnCancelar.setText("Cancelar");
        jBtnCancelar.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(125, 93, 251)));
        jBtnCancelar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jBtnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnCancelarActionPerformed(evt);
            }
        });

        jLblApellido.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblApellido.setText("Apellido(s):");

        jTxtFApellido.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        jTxtFApellido.setText("Apellido");
        jTxtFApellido.setDisabledTextColor(new java.awt.Color(125, 95, 219));
        jTxtFApellido.setEnabled(false);
        jTxtFApellido.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTxtFApellidoMouseClicked(evt);
            }
        });

        jBtnBuscarPersona.setBackground(new java.awt.Color(188, 177, 252));
        jBtnBuscarPersona.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnBuscarPersona.setForeground(new java.awt.Color(125, 93, 251));
        jBtnBuscarPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/loupe.png"))); // NOI18N
        jBtnBuscarPersona.setText("Buscar");
        jBtnBuscarPersona.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(125, 93, 251)));
        // All three mouse handlers for Buscar have empty bodies; the search runs from the action
        // listener below.
        jBtnBuscarPersona.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtnBuscarPersonaMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtnBuscarPersonaMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jBtnBuscarPersonaMouseReleased(evt);
            }
        });
        jBtnBuscarPersona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnBuscarPersonaActionPerformed(evt);
            }
        });

        jBtnEditarPersona.setBackground(new java.awt.Color(188, 177, 252));
        jBtnEditarPersona.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnEditarPersona.setForeground(new java.awt.Color(125, 93, 251));
        jBtnEditarPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/edit.png"))); // NOI18N
        jBtnEditarPersona.setText("Editar");
        jBtnEditarPersona.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(125, 93, 251)));
        // Editar's mouse handlers have empty bodies as well; it unlocks the form through its
        // action listener.
        jBtnEditarPersona.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtnEditarPersonaMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtnEditarPersonaMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jBtnEditarPersonaMouseReleased(evt);
            }
        });
        jBtnEditarPersona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnEditarPersonaActionPerformed(evt);
            }
        });

        jBtnEliminarPersona.setBackground(new java.awt.Color(125, 93, 251));
        jBtnEliminarPersona.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnEliminarPersona.setForeground(new java.awt.Color(255, 255, 255));
        jBtnEliminarPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete.png"))); // NOI18N
        jBtnEliminarPersona.setText("Eliminar");
        // Eliminar starts disabled; Editar enables it and Cancelar disables it again.
        jBtnEliminarPersona.setEnabled(false);
        // Only mouse events are wired here. The release handler is the one that deletes, and it
        // checks enabled state and pointer position itself.
        jBtnEliminarPersona.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtnEliminarPersonaMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtnEliminarPersonaMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jBtnEliminarPersonaMouseReleased(evt);
            }
        });

        // From top to bottom the panel holds the title, the type and number row with Buscar and
        // Editar, the surname and name row, then Guardar, Eliminar and Cancelar.
        javax.swing.GroupLayout jPanelModPersonaLayout = new javax.swing.GroupLayout(jPanelModPersona);
        jPanelModPersona.setLayout(jPanelModPersonaLayout);
        jPanelModPersonaLayout.setHorizontalGroup(
            jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelModPersonaLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBtnGuardarCambioPer, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jBtnEliminarPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jBtnCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(103, 103, 103))
            .addGroup(jPanelModPersonaLayout.createSequentialGroup()
                .addGap(63, 63, 63)
                .addGroup(jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanelModPersonaLayout.createSequentialGroup()
                        .addGroup(jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jTxtFNombre, javax.swing.GroupLayout.PREFERRED_SIZE, 262, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLblNombre, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLblApellido, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTxtFApellido)))
                    .addGroup(jPanelModPersonaLayout.createSequentialGroup()
                        .addGroup(jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLblTipoDNI, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBTipoDNI, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(29, 29, 29)
                        .addGroup(jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLblNumero, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanelModPersonaLayout.createSequentialGroup()
                                .addComponent(jTxtFNumero, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jBtnBuscarPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jBtnEditarPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addComponent(jLblModPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 274, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(42, 44, Short.MAX_VALUE))
        );
        jPanelModPersonaLayout.setVerticalGroup(
            jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelModPersonaLayout.createSequentialGroup()
                .addGap(45, 45, 45)
                .addComponent(jLblModPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLblTipoDNI)
                    .addComponent(jLblNumero))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBTipoDNI, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTxtFNumero, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnBuscarPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnEditarPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanelModPersonaLayout.createSequentialGroup()
                        .addComponent(jLblNombre)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtFNombre, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelModPersonaLayout.createSequentialGroup()
                        .addComponent(jLblApellido)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtFApellido, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(37, 37, 37)
                .addGroup(jPanelModPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBtnGuardarCambioPer, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnEliminarPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(36, Short.MAX_VALUE))
        );

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/logo.PNG"))); // NOI18N

        // The content pane puts the logo label above the form panel, with fixed gaps of 188 and 57
        // pixels from the left edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(188, 188, 188)
                        .addComponent(jLabel1))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(57, 57, 57)
                        .addComponent(jPanelModPersona, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(70, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(33, 33, 33)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(40, 40, 40)
                .addComponent(jPanelModPersona, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(90, Short.MAX_VALUE))
        );

        // The frame takes its preferred size from the layouts above, bounded below by the minimum
        // size set earlier.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTxtFNumeroActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTxtFNumeroActionPerformed
    }//GEN-LAST:event_jTxtFNumeroActionPerformed

    private void jBtnGuardarCambioPerMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnGuardarCambioPerMouseReleased
        // Restores the base colour 125,93,251 set at creation, undoing the lighter colour applied
        // on press.
        jBtnGuardarCambioPer.setBackground(new Color(125, 93, 251));
    }//GEN-LAST:event_jBtnGuardarCambioPerMouseReleased

    private void jBtnGuardarCambioPerMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnGuardarCambioPerMouseClicked
        
    }//GEN-LAST:event_jBtnGuardarCambioPerMouseClicked

    private void jBtnGuardarCambioPerMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnGuardarCambioPerMousePressed
        // Lightens the button while the mouse is held down; the release handler above sets the
        // base colour back.
        jBtnGuardarCambioPer.setBackground(new Color(188, 177, 252));
    }//GEN-LAST:event_jBtnGuardarCambioPerMousePressed

    private void jBtnBuscarPersonaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnBuscarPersonaMouseClicked
    
    }//GEN-LAST:event_jBtnBuscarPersonaMouseClicked

    private void jBtnBuscarPersonaMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnBuscarPersonaMousePressed
       
    }//GEN-LAST:event_jBtnBuscarPersonaMousePressed

    private void jBtnBuscarPersonaMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnBuscarPersonaMouseReleased
       
    }//GEN-LAST:event_jBtnBuscarPersonaMouseReleased

    private void jTxtFNumeroMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTxtFNumeroMouseClicked
        // String.matches needs the whole text to match and "Numero" has no regex metacharacters,
        // so the field clears only when it holds exactly the placeholder. "Numero1" or typed
        // digits are kept.
        String numero = jTxtFNumero.getText();
        if(numero.matches("Numero")){
            jTxtFNumero.setText("");
        }
    }//GEN-LAST:event_jTxtFNumeroMouseClicked

    private void jTxtFNombreMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTxtFNombreMouseClicked
        // Clears only on an exact "Nombre", so a name filled in by Buscar or typed by the user
        // survives the click.
        String nombre = jTxtFNombre.getText();
        if(nombre.matches("Nombre")){
            jTxtFNombre.setText("");
        }
    }//GEN-LAST:event_jTxtFNombreMouseClicked

    private void jTxtFNumeroKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTxtFNumeroKeyTyped
        // keyTyped carries the character produced, so consuming it stops it from being inserted.
        // For example, "a" or "-" is dropped and "7" goes through. Text put in with setText skips
        // this filter.
        char c = evt.getKeyChar();
        if(!Character.isDigit(c)){
            evt.consume();
        }
    }//GEN-LAST:event_jTxtFNumeroKeyTyped

    private void jTxtFApellidoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTxtFApellidoMouseClicked
        // Same whole-text placeholder rule as the name field, here for "Apellido".
        String apellido = jTxtFApellido.getText();
        if(apellido.matches("Apellido")){
            jTxtFApellido.setText("");
        }
    }//GEN-LAST:event_jTxtFApellidoMouseClicked

    private void jBtnCancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnCancelarActionPerformed
        // The dialog returns YES_OPTION, NO_OPTION or CLOSED_OPTION. Only YES resets the form;
        // closing the dialog leaves everything unchanged.
        int opt = JOptionPane.showConfirmDialog(rootPane, "¿Está seguro que desea cancelar el registro?", "Cancelar Pedido", JOptionPane.YES_NO_OPTION);
        if(opt == JOptionPane.YES_OPTION){
            // The placeholders go back so the placeholder checks in Buscar and Guardar treat the
            // form as empty again.
            jTxtFNombre.setText("Nombre");
            jTxtFApellido.setText("Apellido");
            jTxtFNumero.setText("Numero");
            jCBTipoDNI.setSelectedIndex(0);
            // Guardar and Eliminar are locked again. The name fields stay enabled, numeroOriginal
            // keeps its last value, and the connection is not touched.
            jBtnGuardarCambioPer.setEnabled(false);
            jBtnEliminarPersona.setEnabled(false);
        }
    }//GEN-LAST:event_jBtnCancelarActionPerformed

    private void jBtnEditarPersonaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnEditarPersonaMouseClicked
       
    }//GEN-LAST:event_jBtnEditarPersonaMouseClicked

    private void jBtnEditarPersonaMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnEditarPersonaMousePressed
      
    }//GEN-LAST:event_jBtnEditarPersonaMousePressed

    private void jBtnEditarPersonaMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnEditarPersonaMouseReleased
       
    }//GEN-LAST:event_jBtnEditarPersonaMouseReleased

    private void jBtnEliminarPersonaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnEliminarPersonaMouseClicked
    
    }//GEN-LAST:event_jBtnEliminarPersonaMouseClicked

    private void jBtnEliminarPersonaMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnEliminarPersonaMousePressed
      
    }//GEN-LAST:event_jBtnEliminarPersonaMousePressed

    /**
     * Deletion is wired to mouse release only, because Eliminar has no ActionListener. Activating
     * the button from the keyboard does not delete. Mouse listeners also hear a disabled button,
     * so a release counts only while Eliminar is enabled and the pointer is still over it. The
     * form fields and enabled buttons are left as they are afterwards.
     */
    private void jBtnEliminarPersonaMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtnEliminarPersonaMouseReleased
       if(!jBtnEliminarPersona.isEnabled() || !jBtnEliminarPersona.contains(evt.getPoint())){
           return;
       }
       // Closes condb and opens a new connection in its place, so a later Guardar uses this
       // connection rather than the constructor's.
       con.cerrarConexion(condb);
       // The new Conexion is stored before the old pair is dropped, so dispose later closes the
       // connection opened here.
       con = new Conexion();
        condb = con.ObtenerConexion();
        
        // A fresh CRUD helper goes with the fresh connection, matching the replacement Buscar
        // makes.
        crud = new CRUDSqlServer();
        
        // The key is the number captured by Editar, not the one now in the field. If Editar saw
        // "1034" and the field was then changed to "2000", record "1034" is deleted. The document
        // type is not passed.
        crud.eliminarPersona(condb, numeroOriginal);
    }//GEN-LAST:event_jBtnEliminarPersonaMouseReleased

    private void jBtnEditarPersonaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnEditarPersonaActionPerformed

        // Trimmed here so that Guardar and Eliminar address the record by the bare digits. A field
        // holding " 1034 " stores "1034".
        numeroOriginal = jTxtFNumero.getText().trim();
        // Editar does no lookup of its own; it unlocks the form for whatever number is in the
        // field when pressed. The number field and type list stay editable, so Guardar can send a
        // changed number while numeroOriginal still names the original record.
        jBtnGuardarCambioPer.setEnabled(true);
        jBtnEliminarPersona.setEnabled(true);
        jTxtFNombre.setEnabled(true);
        jTxtFApellido.setEnabled(true);
    }//GEN-LAST:event_jBtnEditarPersonaActionPerformed

    private void jBtnBuscarPersonaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnBuscarPersonaActionPerformed
        // The list is not editable and its model has a selected item from the start, so this gives
        // one of the four codes, such as "CE".
        String idTipo = jCBTipoDNI.getSelectedItem().toString();
        // Trimmed so that text made only of spaces becomes "" and fails the check below.
        String idNumero = jTxtFNumero.getText().trim();
        
        // Each search closes condb and opens a new connection into it, and Guardar will then use
        // that connection too.
        con.cerrarConexion(condb);
        // The reconnect comes before the number check, so an invalid number still replaces the
        // connection before the error dialog appears.
        con = new Conexion();
        condb = con.ObtenerConexion();
        
        crud = new CRUDSqlServer();
        
        // Whole-text matches on "Numero" and "" reject the placeholder and empty input. For
        // example, "" triggers the error, while "1034" builds the search key.
        if(!(idNumero.matches("Numero")||idNumero.matches(""))){
            // The lookup key carries only the number and type; buscarPersona receives it together
            // with condb.
            Persona p= new Persona();
            p.setIdDNIPersona(idNumero);
            p.setTipoDNI(idTipo);
            // p is replaced by the object buscarPersona returns, and the two names are read from
            // that result, not from the key object.
            p = crud.buscarPersona(condb, p);
            jTxtFApellido.setText(p.getApellido());
            jTxtFNombre.setText(p.getNombre());
        }else{
            JOptionPane.showMessageDialog(rootPane, "Numero ingresado no es válido. Intente de nuevo", "Error", JOptionPane.ERROR_MESSAGE);
        }
    
    }//GEN-LAST:event_jBtnBuscarPersonaActionPerformed

    private void jBtnGuardarCambioPerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnGuardarCambioPerActionPerformed
        // id is read without trimming. The number check below trims its own copy, but the Persona
        // receives the text exactly as it stands in the field.
        String id=jTxtFNumero.getText(),
            nombre = jTxtFNombre.getText(), 
            apellido = jTxtFApellido.getText(),  
            tipoDNI = jCBTipoDNI.getSelectedItem().toString();
        // A name or surname is rejected only when it is exactly "Seleccione" or its own
        // placeholder. An empty value is not rejected by this check. Names are checked before the
        // number, so if both are bad only the name message appears.
        if (nombre.matches("Seleccione")||nombre.matches("Nombre")
                ||apellido.matches("Seleccione")||apellido.matches("Apellido")) {
            JOptionPane.showMessageDialog(rootPane, "Nombre ingresado no es válido. Intente de nuevo", "Error", JOptionPane.ERROR_MESSAGE);
        }else if (id.trim().matches("Numero")||id.trim().matches("")) {
            // The same number check as Buscar.
            JOptionPane.showMessageDialog(rootPane, "Numero ingresado no es válido. Intente de nuevo", "Error", JOptionPane.ERROR_MESSAGE);
        }else{
            // A new Persona holds the edited values: name, surname, the selected type and the
            // number now in the field.
            persona = new Persona();
            persona.setNombre(nombre);
            persona.setApellido(apellido);
            persona.setTipoDNI(tipoDNI);
            persona.setIdDNIPersona(id);
            // The call uses the latest condb and crud, whether from the constructor, the last
            // Buscar or the last Eliminar, and numeroOriginal selects which record changes.
            crud.editarPersona(condb, persona, numeroOriginal);
            // The window closes right after the edit call returns, and this dispose also closes
            // condb.
            dispose();
        }
        
    }//GEN-LAST:event_jBtnGuardarCambioPerActionPerformed

    /**
     * The window's connection is closed with the window, after Guardar or when the user closes it.
     */
    @Override
    public void dispose() {
        // Closes the current pair, which is the most recent one if Buscar or Eliminar replaced the
        // constructor's connection.
        con.cerrarConexion(condb);
        // The window is released only after its connection is closed.
        super.dispose();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBtnBuscarPersona;
    private javax.swing.JButton jBtnCancelar;
    private javax.swing.JButton jBtnEditarPersona;
    private javax.swing.JButton jBtnEliminarPersona;
    private javax.swing.JButton jBtnGuardarCambioPer;
    /**
     * Typed as String, so toString on the selected item returns the code itself, such as "CC".
     */
    private javax.swing.JComboBox<String> jCBTipoDNI;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLblApellido;
    private javax.swing.JLabel jLblModPersona;
    private javax.swing.JLabel jLblNombre;
    private javax.swing.JLabel jLblNumero;
    private javax.swing.JLabel jLblTipoDNI;
    private javax.swing.JPanel jPanelModPersona;
    private javax.swing.JTextField jTxtFApellido;
    private javax.swing.JTextField jTxtFNombre;
    private javax.swing.JTextField jTxtFNumero;
    // End of variables declaration//GEN-END:variables
}
