package com.mycompany.proyectoappmitienda;

import java.sql.Connection;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Ventana de inicio: un boton por cada ventana del programa. Al cerrarla termina el programa.
 */
public class InterfazPrincipal extends javax.swing.JFrame {

    Conexion con;
    Connection condb;
    CRUDSqlServer crud;

    public InterfazPrincipal() {
        initComponents();
    }

    /**
     * Pregunta el numero de mesa y el de grupo. Devuelve null si se cancela o si una respuesta no
     * es un numero; parseInt tambien rechaza el null de un dialogo cancelado.
     */
    private int[] pedirMesaYGrupo() {
        try {
            int mesa = Integer.parseInt(JOptionPane.showInputDialog(rootPane, "Numero de mesa"));
            int grupo = Integer.parseInt(JOptionPane.showInputDialog(rootPane, "Numero de grupo"));
            return new int[]{mesa, grupo};
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanelPrincipal = new javax.swing.JPanel();
        jLblPrincipal = new javax.swing.JLabel();
        jBtnRegPersona = new javax.swing.JButton();
        jBtnModPersona = new javax.swing.JButton();
        jBtnRegPedido = new javax.swing.JButton();
        jBtnMosPedidos = new javax.swing.JButton();
        jBtnEditarCategoria = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Mi Tienda");
        setMinimumSize(new java.awt.Dimension(800, 600));

        jPanelPrincipal.setBackground(new java.awt.Color(255, 255, 255));
        jPanelPrincipal.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(125, 93, 251), 1, true));
        jPanelPrincipal.setForeground(new java.awt.Color(51, 51, 51));
        jPanelPrincipal.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N

        jLblPrincipal.setFont(new java.awt.Font("Trebuchet MS", 1, 24)); // NOI18N
        jLblPrincipal.setForeground(new java.awt.Color(125, 93, 251));
        jLblPrincipal.setText("Mi Tienda");

        jBtnRegPersona.setBackground(new java.awt.Color(125, 93, 251));
        jBtnRegPersona.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnRegPersona.setForeground(new java.awt.Color(255, 255, 255));
        jBtnRegPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/persona.PNG"))); // NOI18N
        jBtnRegPersona.setText("Registrar persona");
        jBtnRegPersona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnRegPersonaActionPerformed(evt);
            }
        });

        jBtnModPersona.setBackground(new java.awt.Color(125, 93, 251));
        jBtnModPersona.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnModPersona.setForeground(new java.awt.Color(255, 255, 255));
        jBtnModPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/edit.png"))); // NOI18N
        jBtnModPersona.setText("Modificar persona");
        jBtnModPersona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnModPersonaActionPerformed(evt);
            }
        });

        jBtnRegPedido.setBackground(new java.awt.Color(125, 93, 251));
        jBtnRegPedido.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnRegPedido.setForeground(new java.awt.Color(255, 255, 255));
        jBtnRegPedido.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/pedido.PNG"))); // NOI18N
        jBtnRegPedido.setText("Registrar pedido");
        jBtnRegPedido.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnRegPedidoActionPerformed(evt);
            }
        });

        jBtnMosPedidos.setBackground(new java.awt.Color(125, 93, 251));
        jBtnMosPedidos.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnMosPedidos.setForeground(new java.awt.Color(255, 255, 255));
        jBtnMosPedidos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/pedidos.png"))); // NOI18N
        jBtnMosPedidos.setText("Mostrar pedidos");
        jBtnMosPedidos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnMosPedidosActionPerformed(evt);
            }
        });

        jBtnEditarCategoria.setBackground(new java.awt.Color(125, 93, 251));
        jBtnEditarCategoria.setFont(new java.awt.Font("Trebuchet MS", 0, 18)); // NOI18N
        jBtnEditarCategoria.setForeground(new java.awt.Color(255, 255, 255));
        jBtnEditarCategoria.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/categoria.png"))); // NOI18N
        jBtnEditarCategoria.setText("Editar categorias");
        jBtnEditarCategoria.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtnEditarCategoriaActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelPrincipalLayout = new javax.swing.GroupLayout(jPanelPrincipal);
        jPanelPrincipal.setLayout(jPanelPrincipalLayout);
        jPanelPrincipalLayout.setHorizontalGroup(
            jPanelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelPrincipalLayout.createSequentialGroup()
                .addGap(150, 150, 150)
                .addGroup(jPanelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLblPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, 274, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnRegPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnModPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnRegPedido, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnMosPedidos, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtnEditarCategoria, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(150, Short.MAX_VALUE))
        );
        jPanelPrincipalLayout.setVerticalGroup(
            jPanelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelPrincipalLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jLblPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jBtnRegPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jBtnModPersona, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jBtnRegPedido, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jBtnMosPedidos, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jBtnEditarCategoria, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(30, Short.MAX_VALUE))
        );

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/logo.PNG"))); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(54, 54, 54)
                        .addComponent(jPanelPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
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
                .addComponent(jPanelPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(30, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jBtnRegPersonaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnRegPersonaActionPerformed
        int[] mesaGrupo = pedirMesaYGrupo();
        if (mesaGrupo != null) {
            new InterfazRegistrarPersona(mesaGrupo[0], String.valueOf(mesaGrupo[1])).setVisible(true);
        }
    }//GEN-LAST:event_jBtnRegPersonaActionPerformed

    private void jBtnModPersonaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnModPersonaActionPerformed
        new InterfazModificarPersona().setVisible(true);
    }//GEN-LAST:event_jBtnModPersonaActionPerformed

    /**
     * El pedido se abre con las personas sentadas en el grupo indicado.
     */
    private void jBtnRegPedidoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnRegPedidoActionPerformed
        int[] mesaGrupo = pedirMesaYGrupo();
        if (mesaGrupo != null) {
            con = new Conexion();
            condb = con.ObtenerConexion();
            crud = new CRUDSqlServer();
            List<Persona> listaPersonas = crud.obtenerPersonasGrupo(condb, mesaGrupo[1]);
            new InterfazRegistrarPedido(mesaGrupo[0], String.valueOf(mesaGrupo[1]), listaPersonas).setVisible(true);
        }
    }//GEN-LAST:event_jBtnRegPedidoActionPerformed

    private void jBtnMosPedidosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnMosPedidosActionPerformed
        new InterfazMostrarPedidos().setVisible(true);
    }//GEN-LAST:event_jBtnMosPedidosActionPerformed

    private void jBtnEditarCategoriaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnEditarCategoriaActionPerformed
        new InterfazEditarCategoria().setVisible(true);
    }//GEN-LAST:event_jBtnEditarCategoriaActionPerformed

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new InterfazPrincipal().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBtnEditarCategoria;
    private javax.swing.JButton jBtnModPersona;
    private javax.swing.JButton jBtnMosPedidos;
    private javax.swing.JButton jBtnRegPedido;
    private javax.swing.JButton jBtnRegPersona;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLblPrincipal;
    private javax.swing.JPanel jPanelPrincipal;
    // End of variables declaration//GEN-END:variables
}
