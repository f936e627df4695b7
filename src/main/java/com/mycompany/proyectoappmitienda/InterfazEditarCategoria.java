/*
 * Provides a Swing window for looking up a store category by name and then renaming or deleting it
 * in a database. A search reads the Nombre field, queries through CRUDSqlServer over a connection
 * from Conexion, and fills the locked name and id fields. The Editar button asks for an
 * administrator key and, if it matches, enables the name field and the Guardar and Eliminar
 * buttons. Guardar and Eliminar act on the id shown, so a search must come before them or they
 * return without doing anything. Nueva consulta and a finished delete both reset the form through
 * limpiarCasillas, and a delete also closes the window.
 */
package com.mycompany.proyectoappmitienda;

import java.sql.Connection;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InterfazEditarCategoria extends JFrame {
    
    /**
     * Every search, save and delete replaces the connection helper, the JDBC connection and the
     * data-access object with fresh instances. These fields therefore hold only the objects from
     * the latest database action, and nothing else in this class reads them between actions.
     */
    Conexion con;
    Connection condb;
    CRUDSqlServer crud;
    List<Categoria> ListaCategorias;
    /**
     * Builds the widgets in their starting state, with editing locked and the search field showing
     * its placeholder.
     */
    public InterfazEditarCategoria() {
        initComponents();
    }

    /**
     * Creates each widget and sets its fonts, colours and icons. It wires the listeners to the
     * handler methods below and arranges two GroupLayouts: one inside the bordered panel, and one
     * that places the logo above that panel in the content pane. Icons are loaded from the
     * classpath with getResource, so a missing image under /img gives a null URL, and the
     * ImageIcon constructor then throws a NullPointerException while the window is being built.
     */
    private void initComponents() {

        jPanelRegProducto = new JPanel();
        jLblRegProducto = new JLabel();
        jLblNombre = new JLabel();
        jTxtFNombre = new JTextField();
        jBtnActualizarCat = new JButton();
        jBtnEditarCategoria = new JButton();
        jBtnBuscarCat = new JButton();
        jBtnNuevaConsulta = new JButton();
        jBtnEliminarCat = new JButton();
        jLblNombreCat = new JLabel();
        jTxtFCategoria = new JTextField();
        jLblIdCategoria = new JLabel();
        jTxtFIdCategoria = new JTextField();
        jLabel1 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Editar categorias");
        setMinimumSize(new java.awt.Dimension(800, 600));
        setName("JFrameRegProd"); // NOI18N
        setSize(new java.awt.Dimension(800, 600));

        jPanelRegProducto.setBackground(new java.awt.Color(255, 255, 255));
        jPanelRegProducto.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jPanelRegProducto.setForeground(new java.awt.Color(51, 51, 51));
        jPanelRegProducto.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N

        jLblRegProducto.setFont(new java.awt.Font("Trebuchet MS", 1, 24)); // NOI18N
        jLblRegProducto.setForeground(new java.awt.Color(125, 93, 251));
        jLblRegProducto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/categoria.png"))); // NOI18N
        jLblRegProducto.setText("Categorias");

        jLblNombre.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblNombre.setText("Nombre:");

        jTxtFNombre.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
        // The text Nombre doubles as a placeholder: the click handler clears it and the search
        // rejects it. Changing this string means changing both checks.
        jTxtFNombre.setText("Nombre");
        jTxtFNombre.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTxtFNombreMouseClicked(evt);
            }
        });

        jBtnActualizarCat.setBackground(new java.awt.Color(130, 113, 199));
        jBtnActualizarCat.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnActualizarCat.setForeground(new java.awt.Color(255, 255, 255));
        jBtnActualizarCat.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/diskette.png"))); // NOI18N
        jBtnActualizarCat.setText("Guardar");
        jBtnActualizarCat.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jBtnActualizarCat.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Guardar and Eliminar start disabled. Only a correct administrator key in the Editar
        // handler enables them, and limpiarCasillas disables them again.
        jBtnActualizarCat.setEnabled(false);
        jBtnActualizarCat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnActualizarCatActionPerformed(evt);
            }
        });

        jBtnEditarCategoria.setBackground(new java.awt.Color(125, 93, 251));
        jBtnEditarCategoria.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnEditarCategoria.setForeground(new java.awt.Color(255, 255, 255));
        jBtnEditarCategoria.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/edit.png"))); // NOI18N
        jBtnEditarCategoria.setText("Editar");
        // Editar is handled on a mouse click rather than through an ActionListener, so activating
        // it from the keyboard does not open the key prompt.
        jBtnEditarCategoria.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtnEditarCategoriaMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtnEditarCategoriaMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jBtnEditarCategoriaMouseReleased(evt);
            }
        });

        jBtnBuscarCat.setBackground(new java.awt.Color(125, 93, 251));
        jBtnBuscarCat.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnBuscarCat.setForeground(new java.awt.Color(255, 255, 255));
        jBtnBuscarCat.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/loupe.png"))); // NOI18N
        jBtnBuscarCat.setText("Buscar");
        jBtnBuscarCat.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtnBuscarCatMouseClicked(evt);
            }
        });
        // The search runs from this ActionListener, while the mouse listener added just above
        // calls an empty handler.
        jBtnBuscarCat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnBuscarCatActionPerformed(evt);
            }
        });

        jBtnNuevaConsulta.setBackground(new java.awt.Color(130, 113, 199));
        jBtnNuevaConsulta.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnNuevaConsulta.setForeground(new java.awt.Color(255, 255, 255));
        jBtnNuevaConsulta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/refresh.png"))); // NOI18N
        jBtnNuevaConsulta.setText("Nueva consulta");
        jBtnNuevaConsulta.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jBtnNuevaConsulta.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jBtnNuevaConsulta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnNuevaConsultaActionPerformed(evt);
            }
        });

        jBtnEliminarCat.setBackground(new java.awt.Color(130, 113, 199));
        jBtnEliminarCat.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnEliminarCat.setForeground(new java.awt.Color(255, 255, 255));
        jBtnEliminarCat.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete.png"))); // NOI18N
        jBtnEliminarCat.setText("Eliminar");
        jBtnEliminarCat.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jBtnEliminarCat.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jBtnEliminarCat.setEnabled(false);
        jBtnEliminarCat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnEliminarCatActionPerformed(evt);
            }
        });

        jLblNombreCat.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblNombreCat.setText("Nombre:");

        jTxtFCategoria.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N
        jTxtFCategoria.setText("Nombre");
        // The disabled text colour keeps a looked-up name readable while the field is locked; the
        // field becomes editable only after a correct key.
        jTxtFCategoria.setDisabledTextColor(new java.awt.Color(125, 95, 219));
        jTxtFCategoria.setEnabled(false);
        jTxtFCategoria.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTxtFCategoriaMouseClicked(evt);
            }
        });

        jLblIdCategoria.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblIdCategoria.setText("Id:");

        jTxtFIdCategoria.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N
        jTxtFIdCategoria.setText("Id");
        jTxtFIdCategoria.setDisabledTextColor(new java.awt.Color(125, 95, 219));
        // Nothing in this class ever enables the id field, so only a search writes to it, and the
        // save and delete guards depend on that.
        jTxtFIdCategoria.setEnabled(false);
        jTxtFIdCategoria.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTxtFIdCategoriaMouseClicked(evt);
            }
        });

        GroupLayout jPanelRegProductoLayout = new GroupLayout(jPanelRegProducto);
        jPanelRegProducto.setLayout(jPanelRegProductoLayout);
        // Horizontally, the search field is fixed at 545 pixels and Buscar and Nueva consulta sit
        // side by side under it. Editar, the id label and the id field share a right-hand column
        // beside the category name field, and Guardar and Eliminar form their own row starting 174
        // pixels in.
        jPanelRegProductoLayout.setHorizontalGroup(
            jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                .addGap(63, 63, 63)
                .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                        .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLblRegProducto, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                                .addComponent(jLblNombre, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addGap(342, 342, 342))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanelRegProductoLayout.createSequentialGroup()
                        .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addComponent(jTxtFNombre, GroupLayout.PREFERRED_SIZE, 545, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.LEADING, jPanelRegProductoLayout.createSequentialGroup()
                                .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                                        .addComponent(jBtnBuscarCat, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                                        .addGap(26, 26, 26)
                                        .addComponent(jBtnNuevaConsulta, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLblNombreCat, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jTxtFCategoria, GroupLayout.PREFERRED_SIZE, 370, GroupLayout.PREFERRED_SIZE)))
                                .addGap(18, 18, 18)
                                .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jTxtFIdCategoria)
                                    .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                                        .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addComponent(jLblIdCategoria, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(jBtnEditarCategoria, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                        .addGap(0, 0, Short.MAX_VALUE)))))
                        .addGap(264, 264, 264))))
            .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                .addGap(174, 174, 174)
                .addComponent(jBtnActualizarCat, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jBtnEliminarCat, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        // Vertically, Editar shares a baseline with Buscar and Nueva consulta, and the id label
        // and field are bottom-aligned with the category name field. A gap that prefers 39 pixels
        // and may grow sits above Guardar and Eliminar and takes up any extra height.
        jPanelRegProductoLayout.setVerticalGroup(
            jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                .addGap(45, 45, 45)
                .addComponent(jLblRegProducto, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLblNombre)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                        .addComponent(jTxtFNombre, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jBtnBuscarCat, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBtnEditarCategoria, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBtnNuevaConsulta, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE))
                        .addGap(37, 37, 37)
                        .addComponent(jLblNombreCat)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtFCategoria, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelRegProductoLayout.createSequentialGroup()
                        .addComponent(jLblIdCategoria)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxtFIdCategoria, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 39, Short.MAX_VALUE)
                .addGroup(jPanelRegProductoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBtnActualizarCat, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnEliminarCat, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE))
                .addGap(47, 47, 47))
        );

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/logo.PNG"))); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel is fixed at 682 pixels wide and centred in one column with the logo label.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(53, 53, 53)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel1)
                    .addComponent(jPanelRegProducto, GroupLayout.PREFERRED_SIZE, 682, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(65, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanelRegProducto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(36, Short.MAX_VALUE))
        );

        // pack replaces the size set earlier with the layout's preferred size, while the 800 by
        // 600 minimum set above still bounds it from below.
        pack();
    }

    /**
     * Clears the search field on a click only while it still shows the exact placeholder Nombre,
     * so a typed name is never wiped. The comparison is case-sensitive, so nombre typed in lower
     * case stays.
     */
    private void jTxtFNombreMouseClicked(java.awt.event.MouseEvent evt) {
        if("Nombre".equals(jTxtFNombre.getText())){
            jTxtFNombre.setText("");
        }
    }

    /**
     * Prompts for the administrator key and, on a match, unlocks the name field and the Guardar
     * and Eliminar buttons. It neither runs a search nor checks that one has happened, so the
     * buttons can be enabled while the id field still shows Id; their own guards then refuse to
     * act.
     */
    private void jBtnEditarCategoriaMouseClicked(java.awt.event.MouseEvent evt) {
        String clave = JOptionPane.showInputDialog(rootPane, "Ingrese la clave de administrador");
        // Dialog cancelled
        if (clave == null){
            return;
        }
        int opcion;
        try {
            opcion = Integer.parseInt(clave);
        } catch (NumberFormatException e) {
            // An empty entry after pressing OK, or any non-numeric text, becomes -1 here, which is
            // refused unless the configured key is itself -1.
            opcion = -1;
        }
        // Only input that parses as the same integer as the key unlocks editing. The key is a
        // positive whole number taken from the tienda.claveAdministrador system property, 1234
        // when it is not set. Leading zeros or a plus sign still parse to that value, while
        // surrounding spaces make parseInt throw and the key is refused.
        if (opcion == Integer.parseInt(System.getProperty("tienda.claveAdministrador", "1234"))){
            // Unlocking lasts until limpiarCasillas runs. A wrong key entered later only shows the
            // message and does not relock anything.
            jTxtFCategoria.setEnabled(true);
            jBtnEliminarCat.setEnabled(true);
            jBtnActualizarCat.setEnabled(true);
        } else{
            JOptionPane.showMessageDialog(rootPane, "Clave incorrecta");       
        }
    }

    private void jBtnEditarCategoriaMousePressed(java.awt.event.MouseEvent evt) {
        
    }

    private void jBtnEditarCategoriaMouseReleased(java.awt.event.MouseEvent evt) {
        
    }

    private void jBtnBuscarCatMouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    /**
     * Trims and lowercases the typed name, so "  Bebidas " is looked up as "bebidas". It then asks
     * CRUDSqlServer for the matching category and copies its name and id into the locked fields.
     * The connection and data-access object are created before validation, so a rejected name
     * still calls ObtenerConexion.
     */
    private void jBtnBuscarCatActionPerformed(java.awt.event.ActionEvent evt) {
        String categoria=jTxtFNombre.getText().trim().toLowerCase();
        con = new Conexion();
        condb = con.ObtenerConexion();
        crud = new CRUDSqlServer();

        // matches with a pattern of plain letters compares the whole string here. Empty input and
        // the placeholder in any case, such as NOMBRE after lowercasing, are refused, while a name
        // that only contains it, like nombres, passes.
        if(categoria.matches("") || categoria.matches("nombre")){
            JOptionPane.showMessageDialog(rootPane,"Nombre ingresado no es válido. Intente de nuevo", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        else{
            Categoria c = new Categoria();
            c.setNombre(categoria);
            // The object returned by buscarCategoria replaces c, and its name and id are shown
            // exactly as it gives them. The id is written with String.valueOf from an int, which
            // is what lets the [0-9]+ guards in save and delete accept it.
            c = crud.buscarCategoria(condb, c);
            jTxtFCategoria.setText(c.getNombre());
            jTxtFIdCategoria.setText(String.valueOf(c.getId()));
        }
    }

    /**
     * Saves the edited name for the id shown. The [0-9]+ guard refuses both the starting text Id
     * and the empty string left by limpiarCasillas. Afterwards the fields and buttons stay as they
     * are, so further edits can be saved without unlocking again.
     */
    private void jBtnActualizarCatActionPerformed(java.awt.event.ActionEvent evt) {
        // Nothing to save until a search has put an id in the field.
        if(!jTxtFIdCategoria.getText().matches("[0-9]+")){
            return;
        }
        con = new Conexion();
        condb = con.ObtenerConexion();
        crud = new CRUDSqlServer();

        Categoria c = new Categoria();
        // jTxtFIdCategoria holds a decimal integer, as written by a search.
        c.setId(Integer.parseInt(jTxtFIdCategoria.getText()));
        // Normalised the same way as search input, so " Frutas " is stored as "frutas" and a later
        // search for FRUTAS finds it.
        c.setNombre(jTxtFCategoria.getText().trim().toLowerCase());
        crud.actualizarCategoria(condb, c);

    }

    /**
     * Resets the form and relocks the edit controls without touching the database.
     */
    private void jBtnNuevaConsultaActionPerformed(java.awt.event.ActionEvent evt) {
        limpiarCasillas();
    }

    /**
     * Deletes the category whose id is shown, then resets the fields and closes this window.
     */
    private void jBtnEliminarCatActionPerformed(java.awt.event.ActionEvent evt) {
        // Nothing to delete until a search has put an id in the field.
        if(!jTxtFIdCategoria.getText().matches("[0-9]+")){
            return;
        }
        con = new Conexion();
        condb = con.ObtenerConexion();
        crud = new CRUDSqlServer();
        
        // Same precondition as the update: the id text is an integer from a search. Only the id
        // is set on c, and it alone selects the row to delete.
        Categoria c= new Categoria();
        c.setId(Integer.parseInt(jTxtFIdCategoria.getText()));
        crud.eliminarCategoria(condb, c);
        
        // dispose releases the window without discarding its component state. Resetting first
        // leaves this frame empty and locked if the same instance is shown again.
        limpiarCasillas();
        
        this.dispose();
    }

    private void jTxtFCategoriaMouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    private void jTxtFIdCategoriaMouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    /**
     * Returns the form to a locked state. The search field gets its Nombre placeholder back so the
     * click handler can clear it again, and the id field is emptied so the guards in save and
     * delete refuse to act. The name field shows Categoria rather than the Nombre it starts with.
     */
    private void limpiarCasillas(){
        jTxtFCategoria.setText("Categoria");
        jTxtFNombre.setText("Nombre");
        jTxtFIdCategoria.setText("");
        
        jTxtFCategoria.setEnabled(false);
        jTxtFIdCategoria.setEnabled(false);
        jBtnEliminarCat.setEnabled(false);
        jBtnActualizarCat.setEnabled(false);
    }
    
    /**
     * Each widget field is assigned once in initComponents, before any listener can fire, so the
     * handlers use them without null checks.
     */
    private JButton jBtnActualizarCat;
    private JButton jBtnBuscarCat;
    private JButton jBtnEditarCategoria;
    private JButton jBtnEliminarCat;
    private JButton jBtnNuevaConsulta;
    private JLabel jLabel1;
    private JLabel jLblIdCategoria;
    private JLabel jLblNombre;
    private JLabel jLblNombreCat;
    private JLabel jLblRegProducto;
    private JPanel jPanelRegProducto;
    private JTextField jTxtFCategoria;
    private JTextField jTxtFIdCategoria;
    private JTextField jTxtFNombre;

}
