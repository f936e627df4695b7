/*
 * Lets the user pick a start and end date, loads the orders in that range through CRUDSqlServer
 * and lists them in a seven-column table. Buscar formats both dates, stores the returned list in
 * listaPedidos and calls imprimirPedidos, which rebuilds the rows of the shared table model
 * modelo. Nueva Consulta empties the table and clears both dates. Detalle reads the selected row
 * back out of modelo, rebuilds a Pedido from its text cells, opens InterfazMostrarPedido with it
 * and closes this window. The column order that imprimirPedidos writes and the detail handler
 * reads must stay the same, and modelo can only be taken from the table after initComponents has
 * created it.
 */
package com.mycompany.proyectoappmitienda;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class InterfazMostrarPedidos extends javax.swing.JFrame {

    /**
     * con, condb and crud are replaced with new instances on every Buscar click, and condb is the
     * connection that gets passed to crud.obtenerPedidos.
     */
    Conexion con;    
    Connection condb;
    CRUDSqlServer crud;
    /**
     * Holds the result of the last search and is read by imprimirPedidos. It stays null until
     * Buscar has run with both dates set.
     */
    List<Pedido> listaPedidos;
    /**
     * This is the same DefaultTableModel instance the table displays, so rows added or removed
     * through it show up in jTPedidos at once.
     */
    DefaultTableModel modelo;
    
    public InterfazMostrarPedidos() {
        // Must run first, because it creates the date choosers and the table that the following
        // lines use.
        initComponents();
        // Replaces the display pattern set inside initComponents, so the choosers show
        // day-month-year. The format sent to the query is chosen separately in
        // jBtnConsultarActionPerformed.
        jDateInicial.setDateFormatString("dd-MM-yyyy");
        jDateFinal.setDateFormatString("dd-MM-yyyy");
        // The cast holds because initComponents installs a DefaultTableModel on jTPedidos.
        modelo = (DefaultTableModel) jTPedidos.getModel();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanelMosProducto = new javax.swing.JPanel();
        jLblMosPedidos = new javax.swing.JLabel();
        jLblFechaInicial = new javax.swing.JLabel();
        jLblFechaFinal = new javax.swing.JLabel();
        jDateInicial = new com.toedter.calendar.JDateChooser();
        jDateFinal = new com.toedter.calendar.JDateChooser();
        jBtnConsultar = new javax.swing.JButton();
        jBtnDetallePedido = new javax.swing.JButton();
        jBtnNuevaConsulta = new javax.swing.JButton();
        jPanelVerProductos = new javax.swing.JPanel();
        jLblMostrarPedidos = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTPedidos = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();

        // Closing this frame disposes only this window and does not exit the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(800, 600));
        setName("JFrameRegProd"); // NOI18N
        setSize(new java.awt.Dimension(800, 600));

        jPanelMosProducto.setBackground(new java.awt.Color(255, 255, 255));
        jPanelMosProducto.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jPanelMosProducto.setForeground(new java.awt.Color(51, 51, 51));
        jPanelMosProducto.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N

        jLblMosPedidos.setFont(new java.awt.Font("Trebuchet MS", 1, 24)); // NOI18N
        jLblMosPedidos.setForeground(new java.awt.Color(125, 93, 251));
        jLblMosPedidos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/pedidos.png"))); // NOI18N
        jLblMosPedidos.setText("Mostrar Pedidos");

        jLblFechaInicial.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblFechaInicial.setText("Fecha inicial:");

        jLblFechaFinal.setFont(new java.awt.Font("Trebuchet MS", 0, 16)); // NOI18N
        jLblFechaFinal.setText("Fecha final:");

        jDateInicial.setForeground(new java.awt.Color(125, 95, 219));
        // The constructor overwrites this pattern right after initComponents returns, so it is not
        // the one shown once construction finishes.
        jDateInicial.setDateFormatString("yyyy-MM-dd hh.mm");
        jDateInicial.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N

        jDateFinal.setForeground(new java.awt.Color(125, 95, 219));
        jDateFinal.setDateFormatString("yyyy-MM-dd hh.mm");
        jDateFinal.setFont(new java.awt.Font("Trebuchet MS", 1, 14)); // NOI18N

        jBtnConsultar.setBackground(new java.awt.Color(125, 93, 251));
        jBtnConsultar.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnConsultar.setForeground(new java.awt.Color(255, 255, 255));
        jBtnConsultar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/loupe.png"))); // NOI18N
        jBtnConsultar.setText("Buscar");
        jBtnConsultar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnConsultarActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelMosProductoLayout = new javax.swing.GroupLayout(jPanelMosProducto);
        jPanelMosProducto.setLayout(jPanelMosProductoLayout);
        jPanelMosProductoLayout.setHorizontalGroup(
            jPanelMosProductoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMosProductoLayout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addGroup(jPanelMosProductoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLblMosPedidos, javax.swing.GroupLayout.PREFERRED_SIZE, 238, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelMosProductoLayout.createSequentialGroup()
                        .addGroup(jPanelMosProductoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jDateInicial, javax.swing.GroupLayout.PREFERRED_SIZE, 207, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanelMosProductoLayout.createSequentialGroup()
                                .addGap(12, 12, 12)
                                .addComponent(jLblFechaInicial, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(28, 28, 28)
                        .addGroup(jPanelMosProductoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLblFechaFinal, javax.swing.GroupLayout.PREFERRED_SIZE, 97, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jDateFinal, javax.swing.GroupLayout.PREFERRED_SIZE, 219, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addComponent(jBtnConsultar, javax.swing.GroupLayout.PREFERRED_SIZE, 148, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(0, 0, Short.MAX_VALUE))
        );
        jPanelMosProductoLayout.setVerticalGroup(
            jPanelMosProductoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMosProductoLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(jPanelMosProductoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jBtnConsultar, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelMosProductoLayout.createSequentialGroup()
                        .addComponent(jLblMosPedidos, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanelMosProductoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLblFechaInicial)
                            .addComponent(jLblFechaFinal))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanelMosProductoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jDateInicial, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jDateFinal, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(14, Short.MAX_VALUE))
        );

        jBtnDetallePedido.setBackground(new java.awt.Color(125, 93, 251));
        jBtnDetallePedido.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnDetallePedido.setForeground(new java.awt.Color(255, 255, 255));
        jBtnDetallePedido.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/registered-document.png"))); // NOI18N
        jBtnDetallePedido.setText("Detalle");
        jBtnDetallePedido.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnDetallePedidoActionPerformed(evt);
            }
        });

        jBtnNuevaConsulta.setBackground(new java.awt.Color(125, 93, 251));
        jBtnNuevaConsulta.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnNuevaConsulta.setForeground(new java.awt.Color(255, 255, 255));
        jBtnNuevaConsulta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/refresh.png"))); // NOI18N
        jBtnNuevaConsulta.setText("Nueva Consulta");
        jBtnNuevaConsulta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnNuevaConsultaActionPerformed(evt);
            }
        });

        jPanelVerProductos.setBackground(new java.awt.Color(255, 255, 255));
        jPanelVerProductos.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jPanelVerProductos.setForeground(new java.awt.Color(51, 51, 51));
        jPanelVerProductos.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N

        jLblMostrarPedidos.setFont(new java.awt.Font("Trebuchet MS", 1, 18)); // NOI18N
        jLblMostrarPedidos.setForeground(new java.awt.Color(125, 93, 251));
        jLblMostrarPedidos.setText("Pedidos");

        // Starts with four all-null placeholder rows, which imprimirPedidos and limpiarTabla
        // remove and the detail handler ignores. Column indexes 0 to 6 in this header are the
        // positions both handlers rely on.
        jTPedidos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null}
            },
            new String [] {
                "Numero", "Mesa", "Grupo", "Persona", "Fecha", "Estado", "Total"
            }
        ));
        jScrollPane1.setViewportView(jTPedidos);

        javax.swing.GroupLayout jPanelVerProductosLayout = new javax.swing.GroupLayout(jPanelVerProductos);
        jPanelVerProductos.setLayout(jPanelVerProductosLayout);
        jPanelVerProductosLayout.setHorizontalGroup(
            jPanelVerProductosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelVerProductosLayout.createSequentialGroup()
                .addGroup(jPanelVerProductosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelVerProductosLayout.createSequentialGroup()
                        .addGap(66, 66, 66)
                        .addComponent(jLblMostrarPedidos, javax.swing.GroupLayout.PREFERRED_SIZE, 238, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelVerProductosLayout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 624, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(33, Short.MAX_VALUE))
        );
        jPanelVerProductosLayout.setVerticalGroup(
            jPanelVerProductosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelVerProductosLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLblMostrarPedidos, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 189, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(28, Short.MAX_VALUE))
        );

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/logo.PNG"))); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(216, 216, 216)
                        .addComponent(jBtnDetallePedido, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(46, 46, 46)
                        .addComponent(jBtnNuevaConsulta, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(54, 54, 54)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jPanelVerProductos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanelMosProducto, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(177, 177, 177)
                        .addComponent(jLabel1)))
                .addContainerGap(54, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanelMosProducto, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanelVerProductos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBtnDetallePedido, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnNuevaConsulta, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(17, 17, 17))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds a Pedido from the selected row and hands it to the detail window. Fecha and Total are
     * not carried over. Nothing happens unless a row filled by imprimirPedidos is selected:
     * getSelectedRow returns -1 when nothing is selected, and the placeholder rows hold null in
     * every cell.
     */
    private void jBtnDetallePedidoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnDetallePedidoActionPerformed
        int filaPedido=jTPedidos.getSelectedRow();
        if(filaPedido < 0 || modelo.getValueAt(filaPedido, 0) == null){
            return;
        }
        Object pedido = modelo.getValueAt(filaPedido, 0);
        Object mesa = modelo.getValueAt(filaPedido, 1);
        Object grupo = modelo.getValueAt(filaPedido, 2);
        Object persona = modelo.getValueAt(filaPedido, 3);
        Object estado = modelo.getValueAt(filaPedido, 5);
        
        Pedido pedidoDetalle=new Pedido();
        // The cells hold strings written by String.valueOf in imprimirPedidos, so parseInt turns
        // them back into the original ints; for example, "12" becomes 12.
        pedidoDetalle.setIdPedido(Integer.parseInt(pedido.toString()));
        pedidoDetalle.setNombre(persona.toString());
        pedidoDetalle.setNumeroMesa(Integer.parseInt(mesa.toString()));
        pedidoDetalle.setIdGrupo(Integer.parseInt(grupo.toString()));
        // matches treats "Pagado" as a regular expression over the whole text, so only a cell
        // exactly equal to "Pagado" maps to estado 1. "Debe" and any other text map to 0, which
        // reverses the labels written by imprimirPedidos.
        if(estado.toString().matches("Pagado"))
        {
            pedidoDetalle.setEstado(1);
        }
        else
        {
            pedidoDetalle.setEstado(0);
        }
        
        // The detail window receives only this rebuilt Pedido. Disposing this frame afterwards
        // discards the table and listaPedidos along with it.
        new InterfazMostrarPedido(pedidoDetalle).setVisible(true);
        
        this.dispose();
    }//GEN-LAST:event_jBtnDetallePedidoActionPerformed
    
    /**
     * Replaces all table rows with one row per order in listaPedidos, converting every field to
     * text. If listaPedidos is null or a getter throws, the exception is printed to standard
     * output and the table keeps the rows added before the failure.
     */
    public void imprimirPedidos()
    {
        int i=0;
        // Deletes rows from the bottom until the model is empty. The next call is removeRow(-1),
        // which DefaultTableModel rejects with an exception, and the catch ends the loop by
        // setting i to -1.
        if(modelo.getRowCount()!=0)
            while(i!=-1)
                try{
                    modelo.removeRow(modelo.getRowCount()-1);
                }catch(Exception e){i=-1;}
        
        try {
            
            Iterator <Pedido> it=listaPedidos.iterator();
            
            // One array is reused for every order. This works because
            // DefaultTableModel.addRow(Object[]) copies the values into a new row vector, so later
            // writes to obj leave rows already added unchanged.
            String obj[] = new String[7];
            
            while(it.hasNext())
            {
                Pedido p =it.next();
                obj[0]= String.valueOf(p.getIdPedido());
                obj[1]= String.valueOf(p.getNumeroMesa());
                obj[2]= String.valueOf(p.getIdGrupo());
                obj[3]= p.getNombre();   
                obj[4]= String.valueOf(p.getFechaPedido());
                // Estado 1 shows as "Pagado" and every other value, including 0, shows as "Debe".
                if(p.getEstado()==1)
                    obj[5]= "Pagado";
                else
                    obj[5]="Debe";
                obj[6]= String.valueOf(p.getTotal());
                modelo.addRow(obj);
            }
            
        } catch (Exception e) {
            System.out.println("Error: " + e);
        }
    }
    
    /**
     * Empties the table and both date choosers. With either date null, Buscar then does nothing
     * until the user picks both again.
     */
    private void jBtnNuevaConsultaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnNuevaConsultaActionPerformed
        limpiarTabla();
        jDateInicial.setDate(null);
        jDateFinal.setDate(null);
    }//GEN-LAST:event_jBtnNuevaConsultaActionPerformed

    /**
     * Runs the date-range query. The connection and CRUD objects are created before the date
     * check, so a click with a missing date still calls ObtenerConexion but leaves the table
     * untouched and shows no message. Any exception from the connection, the query or the table
     * update shows a generic error dialog and prints the stack trace.
     */
    private void jBtnConsultarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnConsultarActionPerformed
       try {
            con=new Conexion();
            condb=con.ObtenerConexion();
            crud=new CRUDSqlServer();

            if(jDateInicial.getDate()!=null&&jDateFinal.getDate()!=null)
            {
                Date fecha1=jDateInicial.getDate();
                Date fecha2=jDateFinal.getDate();

                // HH is the 24-hour field, so a time picked as 2:30 in the afternoon is sent as
                // "14:30" after the yyyy-MM-dd part. Both range bounds reach obtenerPedidos as
                // strings in this form, whatever pattern the choosers display.
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String fechaString1=sdf.format(fecha1);
                String fechaString2=sdf.format(fecha2);            

                // Replaces the previous list, so imprimirPedidos shows only this query's orders.
                listaPedidos=crud.obtenerPedidos(condb,fechaString1,fechaString2);
                imprimirPedidos();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(rootPane,"Datos errores.  Revise de nuevo");
            e.printStackTrace();
        }
    }//GEN-LAST:event_jBtnConsultarActionPerformed
    
    /**
     * Removes row 0 until the model is empty. Unlike the loop in imprimirPedidos, it stops on the
     * row count, so no exception is involved, and it does nothing on an empty table.
     */
    public void limpiarTabla()
    {
        while(modelo.getRowCount() > 0) 
        {
         modelo.removeRow(0);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBtnConsultar;
    private javax.swing.JButton jBtnDetallePedido;
    private javax.swing.JButton jBtnNuevaConsulta;
    /**
     * Both choosers must hold a date for Buscar to query, and Nueva Consulta resets both to null.
     */
    private com.toedter.calendar.JDateChooser jDateFinal;
    private com.toedter.calendar.JDateChooser jDateInicial;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLblFechaFinal;
    private javax.swing.JLabel jLblFechaInicial;
    private javax.swing.JLabel jLblMosPedidos;
    private javax.swing.JLabel jLblMostrarPedidos;
    private javax.swing.JPanel jPanelMosProducto;
    private javax.swing.JPanel jPanelVerProductos;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Its model is the one the constructor keeps in modelo, and its seven columns are read by
     * index in the detail handler.
     */
    private javax.swing.JTable jTPedidos;
    // End of variables declaration//GEN-END:variables
}
