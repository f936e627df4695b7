/*
 * Builds a window that assembles one order for a table and saves it through the database helper.
 * Startup fills the category box and the name box. Choosing a category refills the product box,
 * choosing a product fetches its price and id, and the units spinner shows price times units as a
 * subtotal. Añadir appends a line to the table, and Registrar writes the order header, then one
 * record per table row under the id that the header insert returned. The connection, helper and
 * table model are set once in the constructor and shared by the handlers.
 */
package com.mycompany.proyectoappmitienda;

import java.awt.Color;
import java.sql.Connection;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * One window serves one order: the table number and the people come in through the constructor.
 * After Registrar has run its inserts, its button is disabled and nothing in this class enables it
 * again. Closing the window disposes only this frame.
 */
public class InterfazRegistrarPedido extends javax.swing.JFrame {

    //Declaracion de objetos para la conexion a la base de datos
    Conexion con; //Objeto que sirve para llamar el metodo ObtenerConexion de la clase Conexion
    /**
     * Opened once in the constructor and passed to every CRUDSqlServer call in this class, so all
     * lookups and inserts in this window share one connection.
     */
    Connection condb; //Objeto de tipo Connection que nos sirve para usar la conexión
    CRUDSqlServer crud; //Objeto que contiene funciones para registar, obtener, modificar, eliminar datos en/de la base de datos.
    /**
     * Starts as every product from the database, but the category handler replaces it with the
     * products of the chosen category; cargarComboBoxProductos reads whichever list is current at
     * the time.
     */
    List<Producto> listaProductos; //Lista tipo producto
    /**
     * Read once at construction to fill the category box; later category choices are sent to the
     * database by their displayed name, not looked up in this list.
     */
    List<Categoria> ListaCategorias; //Lista tipo categoria
    List<Mesa> listaMesas; //Lista tipo mesa
    /**
     * Cast from the table's own model after initComponents, so rows added or removed through it
     * show in jTListaProductos at once. It is null until the constructor reaches that assignment,
     * and limpiarTabla, Añadir, Eliminar and Cancelar all use it.
     */
    DefaultTableModel modelo; //Definición del modelo a usar por la tabla
    /**
     * Group id kept as the text received; it is converted to an int only when the order is
     * registered, so a non-numeric value surfaces there as a NumberFormatException rather than at
     * construction.
     */
    String idGrupoI;

    /**
     * numeroMesa is shown in the table field, grupo becomes idGrupoI, and listaPersonas fills the
     * name box in list order after the placeholder. The order of the body matters: widgets must
     * exist before any is touched, categories must be loaded before the category box is filled,
     * and the model must be fetched before limpiarTabla uses it.
     */
    public InterfazRegistrarPedido(int numeroMesa, String grupo, List<Persona> listaPersonas) {

        initComponents();
        // Starts with the No payment option chosen; the two radios share buttonGroup1, so
        // selecting one clears the other.
        jRBtnNo.setSelected(true);
        this.idGrupoI = grupo;
        //Declaracion de objetos de conexion
        con = new Conexion();
        condb = con.ObtenerConexion();

        //Declaracion del controlador y asignacion de las listas de productos,categorias y mesas
        crud = new CRUDSqlServer();
        // This full list is not shown in the product box; that box is filled only after a category
        // is chosen, from that category's own list.
        listaProductos = crud.obtenerProductos(condb);
        ListaCategorias = crud.obtenerCategorias(condb);
        listaMesas = crud.obtenerMesas(condb);

        //Carga el combobox de categoria
        cargarComboBoxCategoria();

        revisarMesas(numeroMesa, listaPersonas);

        //Limpiamos la tabla
        modelo = (DefaultTableModel) jTListaProductos.getModel();
        // Removes the four empty placeholder rows that initComponents put into the table model, so
        // the order starts with no lines and the Registrar loop sees only products added with
        // Añadir.
        limpiarTabla();

    }

    //Metodo para cargar el combobox de la categoria
    public void cargarComboBoxCategoria() {

        // Appends after the Seleccione entry that initComponents placed at index 0, so the
        // placeholder stays first and selected. Adding items to a combo that already has a
        // selection fires no selection event, so the category handler does not run during this
        // fill. Calling the method again would list every category twice.
        for (Categoria categoria : ListaCategorias) {
            jCBCategoria.addItem(categoria.getNombre());
        }

    }

    //Metodo para cargar el combobox del nombre de los productos
    public void cargarComboBoxProductos() {

        // Only appends names and does not clear the box, so the caller must empty it first, as the
        // category handler does, or names from earlier categories pile up.
        for (Producto producto : listaProductos) {
            jCBNombreProd.addItem(producto.getNombreProducto());
        }

    }

    //Metodo para mostrar la mesa y cargar el combobox del nombre de las personas
    public void revisarMesas(int mesaSeleccionada, List<Persona> listaPersonas) {

        // The number is written as text here and read back with Integer.parseInt when the order is
        // registered, so at that point this field is where the table number comes from.
        jTxtFMesa.setText(String.valueOf(mesaSeleccionada));
        // Each person is shown as first name, one space, last name; for example nombre X and
        // apellido Y appear as "X Y", and that exact text is later passed to registrarPedido.
        for (Persona p : listaPersonas) {
            jCBNombre.addItem(p.getNombre() + " " + p.getApellido());
        }

    }

    

   
    /**
     * Creates every widget, sets fonts, colors and icons, wires each listener to the matching
     * handler below, and lays out three bordered panels (product entry, line table, who ordered)
     * above the two action buttons. Icons are loaded from /img on the classpath; a missing
     * resource makes getResource return null and the ImageIcon construction fail, so the window
     * cannot open. pack() at the end sizes the frame to the layout.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jBtnRegPedido = new javax.swing.JButton();
        jPanelRegPedido = new javax.swing.JPanel();
        jLblRegPedido = new javax.swing.JLabel();
        jLblNombreProducto = new javax.swing.JLabel();
        jLblCategoria = new javax.swing.JLabel();
        jLblPrecio = new javax.swing.JLabel();
        jLblUnidades = new javax.swing.JLabel();
        jCBCategoria = new javax.swing.JComboBox<>();
        jTxtFPrecio = new javax.swing.JTextField();
        jSpnUnidades = new javax.swing.JSpinner();
        jBtnRegProducto = new javax.swing.JButton();
        jBtnBorrarProducto = new javax.swing.JButton();
        jLblSubtotal = new javax.swing.JLabel();
        jTxtFSubtotal = new javax.swing.JTextField();
        jCBNombreProd = new javax.swing.JComboBox<>();
        jLblNombreProducto1 = new javax.swing.JLabel();
        jTxtFIdProducto = new javax.swing.JTextField();
        jPanelProductos = new javax.swing.JPanel();
        jLblRegProducto3 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTListaProductos = new javax.swing.JTable();
        jBtnEliminarProductoPedido = new javax.swing.JButton();
        jBtnCancelar = new javax.swing.JButton();
        jPanelMesaPer = new javax.swing.JPanel();
        jLblNombre = new javax.swing.JLabel();
        jLblMesa = new javax.swing.JLabel();
        jLblPrecio1 = new javax.swing.JLabel();
        jLblMesaPedido = new javax.swing.JLabel();
        jRBtnSi = new javax.swing.JRadioButton();
        jRBtnNo = new javax.swing.JRadioButton();
        jCBNombre = new javax.swing.JComboBox<>();
        jTxtFMesa = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();

        // Disposes only this frame on close instead of exiting; the program ends only if no other
        // window remains.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(800, 700));
        setName("JFrameRegProd"); // NOI18N
        setSize(new java.awt.Dimension(800, 700));

        jBtnRegPedido.setBackground(new java.awt.Color(125, 93, 251));
        jBtnRegPedido.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnRegPedido.setForeground(new java.awt.Color(255, 255, 255));
        jBtnRegPedido.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/diskette.png"))); // NOI18N
        jBtnRegPedido.setText("Registrar");
        // The order is registered from the ActionListener added next, not from these mouse
        // callbacks; the release callback only restores the button's background color.
        jBtnRegPedido.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtnRegPedidoMouseClicked(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtnRegPedidoMousePressed(evt);
            }

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jBtnRegPedidoMouseReleased(evt);
            }
        });
        jBtnRegPedido.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnRegPedidoActionPerformed(evt);
            }
        });

        jPanelRegPedido.setBackground(new java.awt.Color(255, 255, 255));
        jPanelRegPedido.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jPanelRegPedido.setForeground(new java.awt.Color(51, 51, 51));
        jPanelRegPedido.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N

        jLblRegPedido.setFont(new java.awt.Font("Trebuchet MS", 1, 18)); // NOI18N
        jLblRegPedido.setForeground(new java.awt.Color(125, 93, 251));
        jLblRegPedido.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/pedido.PNG"))); // NOI18N
        jLblRegPedido.setText("Registrar Pedido");

        jLblNombreProducto.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
        jLblNombreProducto.setText("Nombre:");

        jLblCategoria.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
        jLblCategoria.setText("Categoria:");

        jLblPrecio.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
        jLblPrecio.setText("Precio:");

        jLblUnidades.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
        jLblUnidades.setText("Unidades:");

        // Index 0 holds the literal Seleccione, which the category handler treats as no category
        // and which both clearing handlers reselect; real categories are appended after it by
        // cargarComboBoxCategoria.
        jCBCategoria.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione" }));
        jCBCategoria.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBCategoriaItemStateChanged(evt);
            }
        });
        jCBCategoria.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCBCategoriaActionPerformed(evt);
            }
        });

        jTxtFPrecio.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N
        jTxtFPrecio.setForeground(new java.awt.Color(125, 95, 219));
        // Starts at 0 so the subtotal handler can parse it before any product is chosen; moving
        // the spinner to 3 first shows 0 × 3 = 0.
        jTxtFPrecio.setText("0");
        jTxtFPrecio.setDisabledTextColor(new java.awt.Color(125, 95, 219));
        // Disabled so the user cannot type a price; its text is set only by code (the product
        // lookup and the clearing handlers). The subtotal and Añadir handlers parse it with
        // Integer.parseInt, so it must hold whole-number text. The disabled text color keeps the
        // value readable.
        jTxtFPrecio.setEnabled(false);
        jTxtFPrecio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTxtFPrecioActionPerformed(evt);
            }
        });

        jSpnUnidades.addAncestorListener(new javax.swing.event.AncestorListener() {
            public void ancestorMoved(javax.swing.event.AncestorEvent evt) {
                jSpnUnidadesAncestorMoved(evt);
            }
            public void ancestorAdded(javax.swing.event.AncestorEvent evt) {
            }
            public void ancestorRemoved(javax.swing.event.AncestorEvent evt) {
            }
        });
        // Only the change listener does work: each change of the spinner value recomputes the
        // subtotal. No model is set, so the spinner uses Swing's default number model holding
        // Integer values starting at 0, which is what lets the handlers cast its value to int.
        jSpnUnidades.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpnUnidadesStateChanged(evt);
            }
        });
        jSpnUnidades.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jSpnUnidadesPropertyChange(evt);
            }
        });

        jBtnRegProducto.setBackground(new java.awt.Color(125, 93, 251));
        jBtnRegProducto.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnRegProducto.setForeground(new java.awt.Color(255, 255, 255));
        jBtnRegProducto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/add.png"))); // NOI18N
        jBtnRegProducto.setText("Añadir");
        jBtnRegProducto.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtnRegProductoMouseClicked(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtnRegProductoMousePressed(evt);
            }

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jBtnRegProductoMouseReleased(evt);
            }
        });
        jBtnRegProducto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnRegProductoActionPerformed(evt);
            }
        });

        jBtnBorrarProducto.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnBorrarProducto.setForeground(new java.awt.Color(125, 93, 251));
        jBtnBorrarProducto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/x-button.png"))); // NOI18N
        jBtnBorrarProducto.setText("Cancelar");
        jBtnBorrarProducto.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(125, 93, 251)));
        jBtnBorrarProducto.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jBtnBorrarProducto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnBorrarProductoActionPerformed(evt);
            }
        });

        jLblSubtotal.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
        jLblSubtotal.setText("Subtotal:");

        jTxtFSubtotal.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N
        jTxtFSubtotal.setForeground(new java.awt.Color(125, 95, 219));
        jTxtFSubtotal.setText("0");
        jTxtFSubtotal.setDisabledTextColor(new java.awt.Color(125, 95, 219));
        // Like the price field, disabled and written only by code; it shows the entry line's
        // subtotal, not an order total, and Añadir computes its own subtotal instead of reading
        // this field.
        jTxtFSubtotal.setEnabled(false);
        jTxtFSubtotal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTxtFSubtotalActionPerformed(evt);
            }
        });

        jCBNombreProd.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
        // Starts with only the Seleccione placeholder; product names are added only after a
        // category is chosen.
        jCBNombreProd.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione" }));
        jCBNombreProd.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBNombreProdItemStateChanged(evt);
            }
        });
        jCBNombreProd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCBNombreProdActionPerformed(evt);
            }
        });

        jLblNombreProducto1.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
        jLblNombreProducto1.setText("Id:");

        jTxtFIdProducto.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        jTxtFIdProducto.setDisabledTextColor(new java.awt.Color(125, 95, 219));
        // Disabled, so the product id is filled only by the product handler and cleared by it and
        // by the two clearing handlers; the user cannot type one.
        jTxtFIdProducto.setEnabled(false);

        javax.swing.GroupLayout jPanelRegPedidoLayout = new javax.swing.GroupLayout(jPanelRegPedido);
        jPanelRegPedido.setLayout(jPanelRegPedidoLayout);
        jPanelRegPedidoLayout.setHorizontalGroup(
            jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                .addGap(63, 63, 63)
                .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLblRegPedido, javax.swing.GroupLayout.PREFERRED_SIZE, 238, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                        .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLblCategoria, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBCategoria, javax.swing.GroupLayout.PREFERRED_SIZE, 161, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                                .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLblPrecio, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jTxtFPrecio, javax.swing.GroupLayout.PREFERRED_SIZE, 111, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jLblUnidades, javax.swing.GroupLayout.DEFAULT_SIZE, 76, Short.MAX_VALUE)
                                    .addComponent(jSpnUnidades)))) 
                        .addGap(18, 18, 18)
                        .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                                .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLblSubtotal, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jTxtFSubtotal, javax.swing.GroupLayout.PREFERRED_SIZE, 111, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addComponent(jBtnRegProducto, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jBtnBorrarProducto, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                                .addComponent(jLblNombreProducto, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLblNombreProducto1, javax.swing.GroupLayout.PREFERRED_SIZE, 38, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(16, 16, 16))
                            .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                                .addComponent(jCBNombreProd, javax.swing.GroupLayout.PREFERRED_SIZE, 318, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jTxtFIdProducto, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))))
                .addContainerGap(38, Short.MAX_VALUE))
        );
        jPanelRegPedidoLayout.setVerticalGroup(
            jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                        .addComponent(jLblRegPedido)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLblNombreProducto)
                            .addComponent(jLblNombreProducto1))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jCBNombreProd, javax.swing.GroupLayout.DEFAULT_SIZE, 36, Short.MAX_VALUE)
                            .addComponent(jTxtFIdProducto)))    
                    .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                        .addComponent(jLblCategoria)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBCategoria, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jBtnRegProducto, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBtnBorrarProducto, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelRegPedidoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                            .addComponent(jLblUnidades)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jSpnUnidades, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                            .addComponent(jLblPrecio)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jTxtFPrecio, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanelRegPedidoLayout.createSequentialGroup()
                            .addComponent(jLblSubtotal)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jTxtFSubtotal, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(18, Short.MAX_VALUE))
        );

        jPanelProductos.setBackground(new java.awt.Color(255, 255, 255));
        jPanelProductos.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jPanelProductos.setForeground(new java.awt.Color(51, 51, 51));
        jPanelProductos.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N

        jLblRegProducto3.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N
        jLblRegProducto3.setForeground(new java.awt.Color(102, 102, 102));
        jLblRegProducto3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/ver-productos.png"))); // NOI18N
        jLblRegProducto3.setText("Productos");

        // Four all-null rows under the five headers; the constructor removes them through
        // limpiarTabla. Added rows follow the same column order (id, name, unit price, quantity,
        // subtotal), and Registrar reads columns 0 to 3 by position.
        jTListaProductos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null},
                {null, null, null, null, null}
            },
            new String [] {
                "Codigo", "Nombre", "Precio", "Cantidad", "Subtotal"
            }
        ));
        jScrollPane2.setViewportView(jTListaProductos);

        jBtnEliminarProductoPedido.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N
        jBtnEliminarProductoPedido.setForeground(new java.awt.Color(125, 95, 219));
        jBtnEliminarProductoPedido.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete.png"))); // NOI18N
        jBtnEliminarProductoPedido.setText("Eliminar producto");
        jBtnEliminarProductoPedido.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 95, 219), 2, true));
        jBtnEliminarProductoPedido.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnEliminarProductoPedidoActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelProductosLayout = new javax.swing.GroupLayout(jPanelProductos);
        jPanelProductos.setLayout(jPanelProductosLayout);
        jPanelProductosLayout.setHorizontalGroup(
            jPanelProductosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelProductosLayout.createSequentialGroup()
                .addGap(63, 63, 63)
                .addGroup(jPanelProductosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanelProductosLayout.createSequentialGroup()
                        .addComponent(jLblRegProducto3, javax.swing.GroupLayout.PREFERRED_SIZE, 238, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(207, 207, 207)
                        .addComponent(jBtnEliminarProductoPedido, javax.swing.GroupLayout.PREFERRED_SIZE, 172, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 617, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(32, Short.MAX_VALUE))
        );
        jPanelProductosLayout.setVerticalGroup(
            jPanelProductosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelProductosLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPanelProductosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jBtnEliminarProductoPedido, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLblRegProducto3))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(15, Short.MAX_VALUE))
        );

        jBtnCancelar.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnCancelar.setForeground(new java.awt.Color(125, 93, 251));
        jBtnCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete.png"))); // NOI18N
        jBtnCancelar.setText("Cancelar");
        jBtnCancelar.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(125, 93, 251)));
        jBtnCancelar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jBtnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnCancelarActionPerformed(evt);
            }
        });

        jPanelMesaPer.setBackground(new java.awt.Color(255, 255, 255));
        jPanelMesaPer.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jPanelMesaPer.setForeground(new java.awt.Color(51, 51, 51));
        jPanelMesaPer.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N

        jLblNombre.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
        jLblNombre.setText("Nombre:");

        jLblMesa.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
        jLblMesa.setText("Mesa:");

        jLblPrecio1.setFont(new java.awt.Font("Trebuchet MS", 0, 14)); // NOI18N
        jLblPrecio1.setText("Paga:");

        jLblMesaPedido.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N
        jLblMesaPedido.setForeground(new java.awt.Color(102, 102, 102));
        jLblMesaPedido.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/persona.PNG"))); // NOI18N
        jLblMesaPedido.setText("Pedido por:");

        // Si and No share this group, so at most one is selected; the constructor selects No, and
        // Registrar checks only whether Si is selected.
        buttonGroup1.add(jRBtnSi);
        jRBtnSi.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jRBtnSi.setText("Si");

        buttonGroup1.add(jRBtnNo);
        jRBtnNo.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jRBtnNo.setText("No");

        jCBNombre.setFont(new java.awt.Font("Trebuchet MS", 0, 12)); // NOI18N
        // Placeholder at index 0, followed by the people added in revisarMesas; Cancelar reselects
        // it.
        jCBNombre.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione" }));

        jTxtFMesa.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N
        jTxtFMesa.setDisabledTextColor(new java.awt.Color(125, 95, 219));

        javax.swing.GroupLayout jPanelMesaPerLayout = new javax.swing.GroupLayout(jPanelMesaPer);
        jPanelMesaPer.setLayout(jPanelMesaPerLayout);
        jPanelMesaPerLayout.setHorizontalGroup(
            jPanelMesaPerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMesaPerLayout.createSequentialGroup()
                .addGap(66, 66, 66)
                .addGroup(jPanelMesaPerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLblMesaPedido, javax.swing.GroupLayout.PREFERRED_SIZE, 238, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelMesaPerLayout.createSequentialGroup()
                        .addGroup(jPanelMesaPerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLblMesa, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanelMesaPerLayout.createSequentialGroup()
                                .addComponent(jTxtFMesa, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                .addGap(18, 18, 18)))
                        .addGroup(jPanelMesaPerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLblNombre, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBNombre, javax.swing.GroupLayout.PREFERRED_SIZE, 417, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanelMesaPerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLblPrecio1, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanelMesaPerLayout.createSequentialGroup()
                                .addComponent(jRBtnSi)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jRBtnNo)))))
                .addContainerGap(55, Short.MAX_VALUE))
        );
        jPanelMesaPerLayout.setVerticalGroup(
            jPanelMesaPerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMesaPerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLblMesaPedido)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelMesaPerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLblNombre)
                    .addComponent(jLblPrecio1)
                    .addComponent(jLblMesa))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelMesaPerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanelMesaPerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jRBtnSi)
                        .addComponent(jRBtnNo))
                    .addComponent(jTxtFMesa, javax.swing.GroupLayout.DEFAULT_SIZE, 35, Short.MAX_VALUE)
                    .addComponent(jCBNombre))
                .addGap(18, 18, Short.MAX_VALUE))
        );

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/logo.PNG"))); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(44, 44, 44)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jPanelProductos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanelMesaPer, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanelRegPedido, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(195, 195, 195)
                        .addComponent(jLabel1)))
                .addContainerGap(42, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jBtnRegPedido, javax.swing.GroupLayout.PREFERRED_SIZE, 152, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28)
                .addComponent(jBtnCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(235, 235, 235))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanelRegPedido, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanelProductos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanelMesaPer, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jBtnCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnRegPedido, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Sizes the frame to the layout's preferred sizes; the 800 by 700 minimum set above still
        // applies.
        pack();
    }

    private void jBtnRegPedidoMouseReleased(java.awt.event.MouseEvent evt) {                                            
        //Cuando el usuario suelta el mouse, se regresa al color original del boton.
        jBtnRegPedido.setBackground(new Color(125, 93, 251));
    }                                           

    private void jBtnRegPedidoMousePressed(java.awt.event.MouseEvent evt) {                                           

    }                                          

    private void jBtnRegPedidoMouseClicked(java.awt.event.MouseEvent evt) {                                           

    }                                          

    private void jTxtFPrecioActionPerformed(java.awt.event.ActionEvent evt) {                                            

    }                                           

    private void jBtnRegProductoMouseClicked(java.awt.event.MouseEvent evt) {                                             

    }                                            

    private void jBtnRegProductoMousePressed(java.awt.event.MouseEvent evt) {                                             

    }                                            

    private void jBtnRegProductoMouseReleased(java.awt.event.MouseEvent evt) {                                              

    }                                             

    private void jTxtFSubtotalActionPerformed(java.awt.event.ActionEvent evt) {                                              

    }                                             

    /**
     * Resets the whole form: entry fields, payment choice, chosen person, every line in the table
     * and the subtotal. It leaves the table number and the Registrar button as they are, so after
     * a registered order that button stays disabled.
     */
    private void jBtnCancelarActionPerformed(java.awt.event.ActionEvent evt) {                                             
        //Se limpia el formulario cuando se le presiona al boton cancelar
        jCBCategoria.setSelectedIndex(0);
        jCBNombreProd.setSelectedIndex(0);
        jTxtFIdProducto.setText("");
        // When the spinner held another value, this fires its change handler, which computes the
        // current price times 0; the subtotal is also set to "0" explicitly at the end, so it ends
        // at 0 either way.
        jSpnUnidades.setValue(0);
        jTxtFPrecio.setText("0");
        jRBtnNo.setSelected(true);
        jCBNombre.setSelectedIndex(0);
        
        // Always removes index 0 until the model is empty; with three lines it removes three times
        // and stops when getRowCount returns 0.
        while (modelo.getRowCount() > 0) {
            modelo.removeRow(0);
        }

        jTxtFSubtotal.setText("0");
    }                                            

    private void jSpnUnidadesPropertyChange(java.beans.PropertyChangeEvent evt) {                                            

    }                                           

    private void jSpnUnidadesAncestorMoved(javax.swing.event.AncestorEvent evt) {                                           

    }                                          

    /**
     * Integer.parseInt needs the price field to hold whole-number text; price 2500 and 3 units
     * show 7500. The product handler changes the price without calling this method, so after a
     * product switch the field keeps the earlier product's subtotal until the spinner value
     * changes.
     */
    private void jSpnUnidadesStateChanged(javax.swing.event.ChangeEvent evt) {                                          
        //Metodo para hacer el calculo del subtotal en precio multiplicar por unidades
        int num1 = Integer.parseInt(jTxtFPrecio.getText());
        // The cast works because the default spinner model holds Integer values.
        int num2 = (int) jSpnUnidades.getValue();

        int total = num1 * num2;

        jTxtFSubtotal.setText(String.valueOf(total));
    }                                         

    /**
     * Clears only the product entry line; the table, person and payment choice are untouched. The
     * subtotal is not reset directly and becomes 0 only through the spinner handler when the units
     * were not already 0. Resetting the category to its placeholder does not reload the product
     * box, which keeps the previous category's names with the placeholder selected.
     */
    private void jBtnBorrarProductoActionPerformed(java.awt.event.ActionEvent evt) {                                             
        jCBCategoria.setSelectedIndex(0);
        // When the selection was different, choosing the placeholder fires the product handler,
        // which empties the id field; the id is then cleared again explicitly.
        jCBNombreProd.setSelectedIndex(0);
        jSpnUnidades.setValue(0);
        jTxtFIdProducto.setText("");
        jTxtFPrecio.setText("0");
    }                                            

    private void jCBCategoriaActionPerformed(java.awt.event.ActionEvent evt) {                                             

    }                                            

    private void jCBNombreProdActionPerformed(java.awt.event.ActionEvent evt) {                                              

    }                                             

    /**
     * Item events come twice per change, a deselect of the old item and a select of the new one.
     * Because the handler reads the combo's current selection and not the event's item, both
     * events see the new category and the product box is rebuilt each time. Any exception, such as
     * one from the database helper, is only printed, and the product box may be left partly
     * filled.
     */
    private void jCBCategoriaItemStateChanged(java.awt.event.ItemEvent evt) {                                              
        //Se vuelven a cargar los productos deacuerdo a la categoria seleccionada
       
        try {
            Object categoria = jCBCategoria.getSelectedItem();

            // matches treats Seleccione as a regular expression; with no special characters it
            // matches only the exact placeholder text. The null check covers a box with no
            // selection.
            if (categoria == null || categoria.toString().matches("Seleccione")) {

            } else {

                // Emptying the box fires the product handler with no selection, and adding the
                // placeholder to the now empty box makes it the selected item and fires the
                // handler again, so the product id is empty before the new names arrive.
                jCBNombreProd.removeAllItems();

                jCBNombreProd.addItem("Seleccione");
                // Asks the database again using the displayed category name and replaces
                // listaProductos, which cargarComboBoxProductos then reads; the names are added
                // after the placeholder without changing the selection.
                listaProductos = crud.obtenerProductosPorCategoria(condb, jCBCategoria.getSelectedItem().toString());

                cargarComboBoxProductos();                
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }                                             

    /**
     * Looks the product up by its displayed name alone: a Producto holding only that name goes to
     * buscarProducto, and the returned object's price and id fill the two disabled fields. The
     * subtotal is not recomputed here.
     */
    private void jCBNombreProdItemStateChanged(java.awt.event.ItemEvent evt) {                                               
        //Mostrar el precio del producto segun lo que se diga en combo box
        Object producto = jCBNombreProd.getSelectedItem();

        // Null happens while the combo is being cleared; the placeholder means no product. In both
        // cases the id is emptied, so Añadir adds no row, and the price keeps its previous value.
        if (producto == null || producto.toString().matches("Seleccione")) {
            jTxtFIdProducto.setText("");
        } else {

            //Se declara un producto vacio
            Producto p = new Producto();
            //Se asigna el nombre del producto a la opcion seleccionada en el combo box
            p.setNombreProducto(producto.toString());
            //Se busca el producto en la base de datos con el nombre del combo box
            p = crud.buscarProducto(condb, p);

            //Se coloca el precio correspondiente al producto en el textbox de precio
            jTxtFPrecio.setText(String.valueOf(p.getPrecioActual()));
            // This id is what Añadir parses into the first table column and what Registrar later
            // sends for each line.
            jTxtFIdProducto.setText(String.valueOf(p.getIdProducto()));
          

        }

    }    
    
    //Limpieza de la tabla
    public void limpiarTabla() {
        // Removes rows from the end one at a time until removeRow throws once none remain: with
        // four rows it removes indexes 3, 2, 1 and 0, then removeRow(-1) throws, the catch sets i
        // to -1 and the loop ends. The outer check skips the loop for a table that is already
        // empty.
        int i = 0;

        if (modelo.getRowCount() != 0) {
            while (i != -1) {
                try {
                    modelo.removeRow(modelo.getRowCount() - 1);
                } catch (Exception e) {
                    i = -1;
                }
            }
        }
    }
   

    /**
     * Builds one table line from the entry fields without checking for duplicates, so adding the
     * same product twice gives two lines. The id is read first: with no product chosen its text is
     * empty, so Integer.parseInt throws before any row is added.
     */
    private void jBtnRegProductoActionPerformed(java.awt.event.ActionEvent evt) {                                                
        //Agregacion del producto a la tabla de productos
        
        int idProducto=Integer.parseInt(jTxtFIdProducto.getText());
        String nombreProducto = jCBNombreProd.getSelectedItem().toString();
        // The spinner value becomes the quantity column.
        int unidadesDisponibles = (int) jSpnUnidades.getValue();
        int precioActual = Integer.parseInt(jTxtFPrecio.getText());
        // Computed from the two values instead of read from the subtotal field, so each line's
        // subtotal always matches its own price and quantity; id 7, price 2500 and 3 units give
        // the row {7, name, 2500, 3, 7500}.
        int precioSubtotal = unidadesDisponibles * precioActual;
        // The numbers are stored as autoboxed Integers, which the casts in the Registrar loop
        // expect.
        modelo.addRow(new Object[]{idProducto, nombreProducto, precioActual, unidadesDisponibles, precioSubtotal});
    }                                               

    /**
     * getSelectedRow returns -1 when nothing is selected, which the check below handles; with
     * several rows selected, only the lowest selected index is removed. No row sorter is installed
     * on the table, so the view row index is also the model row index passed to removeRow.
     */
    private void jBtnEliminarProductoPedidoActionPerformed(java.awt.event.ActionEvent evt) {                                                           
        //Eliminacion del producto de la tabla de productos

            int fila = jTListaProductos.getSelectedRow();
            //Sin fila seleccionada no se elimina nada
            if (fila >= 0) {
                modelo.removeRow(fila);
            }
        
    }                                                          

    /**
     * Reads every form value before touching the database, so non-numeric table or group text
     * throws NumberFormatException and nothing is written. It then inserts the order header and
     * one line per table row under the returned id, and disables the button. An empty table still
     * produces a header with no lines.
     */
    private void jBtnRegPedidoActionPerformed(java.awt.event.ActionEvent evt) {                                              
        //Registro del pedido
        
        boolean pago = jRBtnSi.isSelected();
        // Read back from the table field filled by revisarMesas; that field is left enabled, so
        // whatever text it holds at this moment is what is saved.
        int numeroMesa = Integer.parseInt(jTxtFMesa.getText());
        // The display text built in revisarMesas, or the placeholder Seleccione if no person was
        // picked, is passed unchanged to registrarPedido.
        String nombre = jCBNombre.getSelectedItem().toString();
        int idGrupo = Integer.parseInt(idGrupoI);
        
        Pedido pedido = new Pedido();
        
        // Estado is 1 when Si is selected and 0 otherwise; because No is selected at start and
        // Cancelar reselects it, 0 is the value when the user makes no choice.
        if(pago){
            pedido.setEstado(1);
        }else{
            pedido.setEstado(0);
        }
        
        pedido.setNumeroMesa(numeroMesa);
        pedido.setIdGrupo(idGrupo);
        
        System.out.println(pedido.toString());
              
        // The returned id is kept as a string and passed unchanged to every line insert, so the
        // header insert must finish before the loop starts.
        String idPedido = crud.registrarPedido(condb, pedido, nombre);
        
        // Walks the table's view rows, which equal the model rows since no sorter is set; the
        // subtotal column is not read, because each line insert receives the unit price and
        // quantity.
        for (int i = 0; i < jTListaProductos.getRowCount(); i++) {
            
            Producto p = new Producto();
            // The casts assume each cell still holds the Integer put there by Añadir; a value of
            // another type in columns 0, 2 or 3 throws ClassCastException partway through, after
            // the header and any earlier lines have been inserted.
            int idProducto = (int) jTListaProductos.getValueAt(i, 0);
            p.setIdProducto(idProducto);
            p.setNombreProducto((String) jTListaProductos.getValueAt(i, 1));
            int precio = (int) jTListaProductos.getValueAt(i, 2);
            p.setPrecioActual(precio);
            int unidades = (int) jTListaProductos.getValueAt(i, 3);
            // The quantity from the table is carried to the line insert in the product's
            // setUnidadesDisponibles field.
            p.setUnidadesDisponibles(unidades);
           
            
            crud.registrarProductoPedido(condb, p, idPedido);
        }
        
        // Disabled only after every line insert has returned; nothing in this class enables it
        // again, Cancelar included.
        jBtnRegPedido.setEnabled(false);
    }                                             

    /**
     * Widget fields created by initComponents; the handlers above read and write them, so none may
     * be used before the constructor has called initComponents.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JButton jBtnBorrarProducto;
    private javax.swing.JButton jBtnCancelar;
    private javax.swing.JButton jBtnEliminarProductoPedido;
    private javax.swing.JButton jBtnRegPedido;
    private javax.swing.JButton jBtnRegProducto;
    private javax.swing.JComboBox<String> jCBCategoria;
    private javax.swing.JComboBox<String> jCBNombre;
    private javax.swing.JComboBox<String> jCBNombreProd;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLblCategoria;
    private javax.swing.JLabel jLblMesa;
    private javax.swing.JLabel jLblMesaPedido;
    private javax.swing.JLabel jLblNombre;
    private javax.swing.JLabel jLblNombreProducto;
    private javax.swing.JLabel jLblNombreProducto1;
    private javax.swing.JLabel jLblPrecio;
    private javax.swing.JLabel jLblPrecio1;
    private javax.swing.JLabel jLblRegPedido;
    private javax.swing.JLabel jLblRegProducto3;
    private javax.swing.JLabel jLblSubtotal;
    private javax.swing.JLabel jLblUnidades;
    private javax.swing.JPanel jPanelMesaPer;
    private javax.swing.JPanel jPanelProductos;
    private javax.swing.JPanel jPanelRegPedido;
    private javax.swing.JRadioButton jRBtnNo;
    private javax.swing.JRadioButton jRBtnSi;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Its value is cast to int in two handlers, so its model must keep holding Integer values.
     */
    private javax.swing.JSpinner jSpnUnidades;
    private javax.swing.JTable jTListaProductos;
    private javax.swing.JTextField jTxtFIdProducto;
    private javax.swing.JTextField jTxtFMesa;
    private javax.swing.JTextField jTxtFPrecio;
    private javax.swing.JTextField jTxtFSubtotal;
    // End of variables declaration                   
    
}
