/*
 * Swing window that registers a person for a table group. The constructor builds the form, opens
 * one database connection, fills the document-type and table combo boxes from CRUDSqlServer
 * queries over that connection, and preselects a table by index. Clicking the name, surname or
 * number field clears its placeholder text, and limpiarCasillas puts the placeholders back.
 * Registrar checks the fields, builds a Persona, hands it with the stored group id to
 * registrarPersona, and disposes the window. The overridden dispose closes the shared connection,
 * so no query may run on condb after it.
 */
package com.mycompany.proyectoappmitienda;

import java.awt.Color;
import java.sql.Connection;
import java.util.List;

import javax.swing.JOptionPane;

public class InterfazRegistrarPersona extends javax.swing.JFrame {

    /**
     * Kept so that dispose can hand condb back to this object's cerrarConexion.
     */
    Conexion con; //variable para conexion a la base de datos
    /**
     * Opened once in the constructor and used by every query and by the insert in this window
     * until dispose closes it.
     */
    Connection condb; //variable objeto conexion a la base de datos
    CRUDSqlServer crud; // variable objeto para las costultas a la base de datos
    /**
     * Filled by cargarTiposDNI, and the type combo box shows its entries in the same order.
     */
    List<TipoDNI> listaDocumentos; //lista tipo de documento Identidad
    /**
     * Filled by revisarMesas. Combo item k+1 shows the k-th table of this list, because index 0
     * holds the "Seleccione" placeholder.
     */
    List<Mesa> listaMesas; //lista de mesas disponibles
    /**
     * Group id from the constructor, passed unchanged to registrarPersona with every person
     * registered here.
     */
    String idGrupoI;
    
    /**
     * The order matters: initComponents must run first because both loaders fill combo boxes it
     * creates, and the connection must exist before they query through it. numeroMesa is a combo
     * box index, not a table number.
     */
    public InterfazRegistrarPersona(int numeroMesa, String numeroGrupo) {
        initComponents();
        con = new Conexion(); //objeto conexion
        condb = con.ObtenerConexion(); //se ontiene la conexion
        crud = new CRUDSqlServer();  //se instancia un objeto de CRUD
        cargarTiposDNI();  //cargar tipos de DNI disponibles
        idGrupoI = numeroGrupo;
        revisarMesas(numeroMesa); //revisar las mesas que estan disponibles
        
    }
    
    /**
     * removeAllItems drops the four fixed entries from initComponents, so afterwards the choices
     * are exactly the database types. If the query returns none, the box stays empty,
     * getSelectedItem gives null on registration, and limpiarCasillas's setSelectedIndex(0) throws
     * IllegalArgumentException.
     */
    public void cargarTiposDNI(){
        listaDocumentos = crud.obtenerTiposDNI(condb); //asignar a la lista de docs los que tengo en la base de datos
        jCBTipoDNI.removeAllItems(); //primero se resetean los valores del combox
        for(TipoDNI tipo:listaDocumentos){ //ciclo para agrupar todos los documentos recuperados a cada opcion del combox
              jCBTipoDNI.addItem(tipo.getTipoDNI());
        }
    }
    
    /**
     * Items are appended rather than reset, so the "Seleccione" entry stays at index 0 and every
     * index counts from it. Each table number is stored as text and parsed back with
     * Integer.parseInt when registering.
     */
    public void revisarMesas(int mesaSeleccionada){
        listaMesas = crud.obtenerMesas(condb);
        
        for(Mesa m: listaMesas){
            
            jCBMesa.addItem(String.valueOf(m.getNumeroMesa()));
        }
        
        // Example: tables loaded as 4, 7, 9 give items "Seleccione", "4", "7", "9", so 2 selects
        // "7" and 0 keeps the placeholder. An index of 4 or more, or below -1, makes
        // setSelectedIndex throw IllegalArgumentException out of the constructor.
        jCBMesa.setSelectedIndex(mesaSeleccionada);
        
        
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanelRegPersona = new javax.swing.JPanel();
        jLblRegPersona = new javax.swing.JLabel();
        jLblNombre = new javax.swing.JLabel();
        jLblTipoCategoria = new javax.swing.JLabel();
        jLblNumeroDNI = new javax.swing.JLabel();
        jLblMesa = new javax.swing.JLabel();
        jTxtFNombre = new javax.swing.JTextField();
        jCBTipoDNI = new javax.swing.JComboBox<>();
        jTxtFNumeroDNI = new javax.swing.JTextField();
        jBtnRegPersona = new javax.swing.JButton();
        jBtnCancelar = new javax.swing.JButton();
        jLblApellido = new javax.swing.JLabel();
        jTxtFApellido = new javax.swing.JTextField();
        jCBMesa = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();

        // Closing the window therefore calls the overridden dispose, which also closes the
        // database connection.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(800, 600));
        setName("JFrameRegProd"); // NOI18N
        // pack() at the end replaces this size with the layout's preferred size, and it enlarges
        // the frame to at least the 800x600 minimum set above.
        setSize(new java.awt.Dimension(800, 600));

        jPanelRegPersona.setBackground(new java.awt.Color(255, 255, 255));
        jPanelRegPersona.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jPanelRegPersona.setForeground(new java.awt.Color(51, 51, 51));
        jPanelRegPersona.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N

        jLblRegPersona.setFont(new java.awt.Font("Trebuchet MS", 1, 24)); // NOI18N
        jLblRegPersona.setForeground(new java.awt.Color(125, 93, 251));
        // If the image is missing from the classpath, getResource returns null and the ImageIcon
        // constructor throws NullPointerException, so the window cannot be built.
        jLblRegPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/persona.PNG"))); // NOI18N
        jLblRegPersona.setText("Registrar Persona");

        jLblNombre.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblNombre.setText("Nombre(s):");

        jLblTipoCategoria.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblTipoCategoria.setText("Tipo DNI:");

        jLblNumeroDNI.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblNumeroDNI.setText("Numero:");

        jLblMesa.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblMesa.setText("Mesa:");

        // The click handler, the registration check and limpiarCasillas all compare against or
        // restore this exact text, so a change here must be made in all of them.
        jTxtFNombre.setText("Nombre");
        jTxtFNombre.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTxtFNombreMouseClicked(evt);
            }
        });

        // These fixed choices only last until the constructor calls cargarTiposDNI, which clears
        // them.
        jCBTipoDNI.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CC", "CE", "TI", "PA" }));

        jTxtFNumeroDNI.setText("Numero");
        jTxtFNumeroDNI.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTxtFNumeroDNIMouseClicked(evt);
            }
        });
        // Enter in the number field lands here, and the handler does nothing.
        jTxtFNumeroDNI.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTxtFNumeroDNIActionPerformed(evt);
            }
        });
        // Typed characters go through the digit filter in jTxtFNumeroDNIKeyTyped before they reach
        // the field.
        jTxtFNumeroDNI.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTxtFNumeroDNIKeyTyped(evt);
            }
        });

        jBtnRegPersona.setBackground(new java.awt.Color(125, 93, 251));
        jBtnRegPersona.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnRegPersona.setForeground(new java.awt.Color(255, 255, 255));
        jBtnRegPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/diskette.png"))); // NOI18N
        jBtnRegPersona.setText("Registrar");
        // Press and release only swap the background colour. The click handler is empty, and
        // registration runs from the ActionListener below.
        jBtnRegPersona.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtnRegPersonaMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtnRegPersonaMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jBtnRegPersonaMouseReleased(evt);
            }
        });
        // An ActionListener also fires when the button is activated from the keyboard, so this is
        // the one path to registration.
        jBtnRegPersona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnRegPersonaActionPerformed(evt);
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

        jTxtFApellido.setText("Apellido");
        jTxtFApellido.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTxtFApellidoMouseClicked(evt);
            }
        });

        // Index 0 stays this placeholder after revisarMesas appends the tables. While it is
        // selected, Integer.parseInt fails on registration.
        jCBMesa.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione" }));

        javax.swing.GroupLayout jPanelRegPersonaLayout = new javax.swing.GroupLayout(jPanelRegPersona);
        jPanelRegPersona.setLayout(jPanelRegPersonaLayout);
        // Horizontal layout: title, name and surname columns on the first rows, then DNI type,
        // number and table side by side, with the two buttons placed below by fixed gaps.
        jPanelRegPersonaLayout.setHorizontalGroup(
            jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                        .addGap(63, 63, 63)
                        .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLblTipoCategoria, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jCBTipoDNI, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(29, 29, 29)
                                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLblNumeroDNI, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jTxtFNumeroDNI, javax.swing.GroupLayout.PREFERRED_SIZE, 292, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                                        .addGap(18, 18, Short.MAX_VALUE)
                                        .addComponent(jLblMesa, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(35, 35, 35))
                                    .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                                        .addGap(26, 26, 26)
                                        .addComponent(jCBMesa, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE))))
                            .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(jLblRegPersona, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jTxtFNombre, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 262, Short.MAX_VALUE)
                                    .addComponent(jLblNombre, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jTxtFApellido, javax.swing.GroupLayout.PREFERRED_SIZE, 262, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLblApellido, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                    .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                        .addGap(163, 163, 163)
                        .addComponent(jBtnRegPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(62, 62, 62)
                        .addComponent(jBtnCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addGap(84, 84, 84))
        );
        // Vertical layout: title, name and surname row, a baseline-aligned label row, the input
        // row, and finally the two buttons.
        jPanelRegPersonaLayout.setVerticalGroup(
            jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                .addGap(45, 45, 45)
                .addComponent(jLblRegPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                        .addComponent(jLblNombre)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtFNombre, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelRegPersonaLayout.createSequentialGroup()
                        .addComponent(jLblApellido)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtFApellido, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLblTipoCategoria)
                    .addComponent(jLblNumeroDNI)
                    .addComponent(jLblMesa))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jCBTipoDNI, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTxtFNumeroDNI, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCBMesa, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(39, 39, 39)
                .addGroup(jPanelRegPersonaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBtnRegPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(43, 43, 43))
        );

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/logo.PNG"))); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The logo sits at a fixed left gap, and the panel is pushed right by a flexible container
        // gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(56, Short.MAX_VALUE)
                .addComponent(jPanelRegPersona, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(45, 45, 45))
            .addGroup(layout.createSequentialGroup()
                .addGap(186, 186, 186)
                .addComponent(jLabel1)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The logo sits above the panel, with fixed gaps on top and a flexible gap at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 82, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(42, 42, 42)
                .addComponent(jPanelRegPersona, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(80, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Enter in the number field needs no action, since registration is only started from the
     * button.
     */
    private void jTxtFNumeroDNIActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Restores the same colour initComponents gives the button, ending the pressed look.
     */
    private void jBtnRegPersonaMouseReleased(java.awt.event.MouseEvent evt) {
        //Color de boton al que será soltado; azul
        jBtnRegPersona.setBackground(new Color(125,93,251));
    }
    
    /**
     * Left empty. Handling the click here as well would run registration twice, since
     * actionPerformed also fires.
     */
    private void jBtnRegPersonaMouseClicked(java.awt.event.MouseEvent evt) {
       
    }
    
    /**
     * A lighter shade is shown while the mouse is held down, and mouseReleased puts the normal
     * colour back.
     */
    private void jBtnRegPersonaMousePressed(java.awt.event.MouseEvent evt) {
        //Color de boton al que sera presionao; azul claro
        jBtnRegPersona.setBackground(new Color(188,177,252));  
    }
    
    /**
     * "Numero" has no regex metacharacters, so matches works as an exact comparison: only the
     * untouched placeholder is cleared, and a typed number survives further clicks. Reaching the
     * field with Tab clears nothing, because only mouse clicks are listened for.
     */
    private void jTxtFNumeroDNIMouseClicked(java.awt.event.MouseEvent evt) {
        String numero = jTxtFNumeroDNI.getText();
        if(numero.matches("Numero")){
             jTxtFNumeroDNI.setText("");
        }    
    }

    /**
     * Same rule as the number field: only the exact placeholder "Nombre" is removed, on a mouse
     * click.
     */
    private void jTxtFNombreMouseClicked(java.awt.event.MouseEvent evt) {
        String nombre = jTxtFNombre.getText();
        if(nombre.matches("Nombre")){
             jTxtFNombre.setText("");
        }
    }

    /**
     * Only the exact placeholder "Apellido" is removed, so a surname already typed is kept on
     * later clicks.
     */
    private void jTxtFApellidoMouseClicked(java.awt.event.MouseEvent evt) {
        String apellido = jTxtFApellido.getText();
        if(apellido.matches("Apellido")){
            jTxtFApellido.setText("");
        }
    }
    
    /**
     * Cancel only restores the placeholders and first choices. The window and its connection stay
     * open until it is closed or a registration succeeds.
     */
    private void jBtnCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        //Cancelado
        limpiarCasillas();
   }                                           

    
    /**
     * Reads the form, validates the name and number fields, saves the person and closes the
     * window. Any exception is caught, printed to standard output and shown with the same error
     * dialog as a failed check, and the window stays open.
     */
    private void jBtnRegPersonaActionPerformed(java.awt.event.ActionEvent evt) {
        
        try {
            String nombre = jTxtFNombre.getText();
            String apellido = jTxtFApellido.getText();
            // With an empty type box, getSelectedItem returns null, and toString throws
            // NullPointerException into the catch below.
            String tipoDNI = jCBTipoDNI.getSelectedItem().toString();
            // Only the number is trimmed. The name checks see the raw text and refuse only an
            // empty string or the exact placeholder.
            String numero = jTxtFNumeroDNI.getText().trim();
            // While "Seleccione" is selected, parseInt throws NumberFormatException. Nothing is
            // saved, and the catch below shows the error.
            int numeroMesa = Integer.parseInt(jCBMesa.getSelectedItem().toString());
            
            //if para revisar que los datos esten correctos
            if(!nombre.matches("") && !nombre.matches("Nombre") &&
                    !apellido.matches("") && !apellido.matches("Apellido") &&
                    !numero.matches("") && !numero.matches("Numero")){
                
                // The person's id is the DNI number text itself, which the key filter limits to
                // typed digits.
                Persona p = new Persona();
                p.setIdDNIPersona(numero);
                p.setNombre(nombre);
                p.setApellido(apellido);
                p.setTipoDNI(tipoDNI);
                
                p.setNumeroMesa(numeroMesa);                
                
                // This must come before dispose, because dispose closes condb. If it throws,
                // clearing and closing are skipped and the window stays open for another try.
                crud.registrarPersona(condb,  p, idGrupoI);
               
                
                // The fields are reset, and then dispose closes the window together with its
                // connection.
                limpiarCasillas();
                
                
                
                dispose();
                
            }else{
                // Shown when a name or number field fails the check. Parsing errors go to the
                // catch block instead.
                JOptionPane.showMessageDialog(this.rootPane, "Revise elementos e intente de nuevo", "Error", JOptionPane.ERROR_MESSAGE);
            }
        }catch (Exception ex){
            // Only standard output gets the exception text, and the user sees the same generic
            // dialog as for a failed field check.
            System.out.println("Error: "+ex);
            JOptionPane.showMessageDialog(this.rootPane, "Revise elementos e intente de nuevo", "Error", JOptionPane.ERROR_MESSAGE);
        }
       
        
    }
    
    /**
     * Each non-digit character is consumed before it reaches the field, so typing "12a3" leaves
     * "123".
     */
    private void jTxtFNumeroDNIKeyTyped(java.awt.event.KeyEvent evt) {
        //Habilitar SOLO numeros
        char c = evt.getKeyChar();
        if(!Character.isDigit(c)){
            evt.consume();
        }
    }    
    
    /**
     * Called by Cancel and after a successful registration. Index 0 selects the first database
     * type and puts the table box back on "Seleccione", so a new registration needs a table picked
     * again.
     */
    public void limpiarCasillas(){
        //al finalizar el llenado / cancelación
        jTxtFNombre.setText("Nombre");
        jTxtFApellido.setText("Apellido");
        jTxtFNumeroDNI.setText("Numero");
        // Throws IllegalArgumentException when cargarTiposDNI loaded no types, because index 0
        // does not exist then.
        jCBTipoDNI.setSelectedIndex(0);
        jCBMesa.setSelectedIndex(0);
    }

    /**
     * The window's connection is closed with the window, after a registration or when the user
     * closes it.
     */
    @Override
    public void dispose() {
        // Runs on every path that ends the window, the close button through DISPOSE_ON_CLOSE and a
        // successful registration, before Swing releases the frame.
        con.cerrarConexion(condb);
        super.dispose();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBtnCancelar;
    private javax.swing.JButton jBtnRegPersona;
    /**
     * Holds "Seleccione" at index 0 followed by the table numbers as text, in the order
     * obtenerMesas returned them.
     */
    private javax.swing.JComboBox<String> jCBMesa;
    /**
     * Holds exactly the types from the last cargarTiposDNI call, whose text is what gets stored in
     * Persona.
     */
    private javax.swing.JComboBox<String> jCBTipoDNI;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLblApellido;
    private javax.swing.JLabel jLblMesa;
    private javax.swing.JLabel jLblNombre;
    private javax.swing.JLabel jLblNumeroDNI;
    private javax.swing.JLabel jLblRegPersona;
    private javax.swing.JLabel jLblTipoCategoria;
    private javax.swing.JPanel jPanelRegPersona;
    private javax.swing.JTextField jTxtFApellido;
    private javax.swing.JTextField jTxtFNombre;
    private javax.swing.JTextField jTxtFNumeroDNI;
    // End of variables declaration//GEN-END:variables
}
