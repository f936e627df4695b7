/*
 * Tests the order list window against two orders stored today through CRUDSqlServer in the same
 * way order registration does. Each test picks a date range with the two JDateChooser fields,
 * presses Consultar and reads the table cells, or opens the detail window for a selected row. The
 * search helper returns the dialogs it raised, so an empty list means the search ran without a
 * message.
 */
package com.mycompany.proyectoappmitienda;

import static com.mycompany.proyectoappmitienda.Interaccion.*;
import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.toedter.calendar.JDateChooser;

class InterfazMostrarPedidosTest {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the long literal keeps the arithmetic with
     * currentTimeMillis in long.
     */
    static final long DIA = 24L * 60 * 60 * 1000;

    InterfazMostrarPedidos v;
    JTable tabla;

    @BeforeEach
    void dosPedidosDeHoy() throws Exception {
        baseNueva();
        // Inserts run through ejecutar, so a dialog raised by the CRUD calls is answered instead
        // of blocking setup.
        ejecutar(() -> {
            Connection con = new Conexion().ObtenerConexion();
            // Order 1, marked paid: 3 × 2500 + 2 × 12000 = 7500 + 24000 = 31500. Order 2, marked
            // owing: 1 × 5000 = 5000.
            registrarPedido(con, 2, 7, 1, "Ana Diaz", new int[][]{{1, 2500, 3}, {4, 12000, 2}});
            registrarPedido(con, 3, 8, 0, "Luis Rojas", new int[][]{{7, 5000, 1}});
        });
        v = abrir(InterfazMostrarPedidos::new);
        tabla = campo(v, "jTPedidos");
    }

    @AfterEach
    void cerrar() throws Exception {
        cerrarVentanas();
    }

    /** Guarda el pedido y sus lineas {producto, precio, cantidad} como lo hace Registrar pedido. */
    static void registrarPedido(Connection con, int mesa, int grupo, int estado, String nombre, int[][] lineas) {
        CRUDSqlServer crud = new CRUDSqlServer();
        Pedido pedido = new Pedido();
        pedido.setNumeroMesa(mesa);
        pedido.setIdGrupo(grupo);
        pedido.setEstado(estado);
        // The returned id ties each line to the new order.
        String idPedido = crud.registrarPedido(con, pedido, nombre);
        for (int[] linea : lineas) {
            Producto p = new Producto();
            p.setIdProducto(linea[0]);
            p.setPrecioActual(linea[1]);
            // The quantity is carried in the available-units field.
            p.setUnidadesDisponibles(linea[2]);
            crud.registrarProductoPedido(con, p, idPedido);
        }
    }

    /**
     * Sets both dates and presses Consultar in one Swing action, returning the dialogs raised.
     */
    List<String> buscar(Date inicial, Date fin) throws Exception {
        JDateChooser fechaInicial = campo(v, "jDateInicial");
        JDateChooser fechaFinal = campo(v, "jDateFinal");
        JButton buscar = campo(v, "jBtnConsultar");
        return ejecutar(() -> {
            fechaInicial.setDate(inicial);
            fechaFinal.setDate(fin);
            buscar.doClick();
        });
    }

    /**
     * Copies the cells row by row in view order, so the expected lists follow the table's column
     * order.
     */
    static List<List<Object>> filas(JTable tabla) {
        List<List<Object>> filas = new ArrayList<>();
        for (int i = 0; i < tabla.getRowCount(); i++) {
            List<Object> fila = new ArrayList<>();
            for (int j = 0; j < tabla.getColumnCount(); j++) {
                fila.add(tabla.getValueAt(i, j));
            }
            filas.add(fila);
        }
        return filas;
    }

    @Test
    void listaLosPedidosDeHoyConSuEstadoYTotal() throws Exception {
        Date ahora = new Date();
        // Start and end at the same instant still find today's orders, so the range is compared by
        // day rather than by exact time.
        assertEquals(List.of(), buscar(ahora, ahora));

        String hoy = new SimpleDateFormat("yyyy-MM-dd").format(ahora);
        List<List<Object>> filas = filas(tabla);
        assertEquals(2, filas.size());
        // Columns 0 to 3 are order id, mesa, group and name, all shown as strings; column 4, the
        // date, is checked on its own because its time part varies.
        assertEquals(List.of("1", "2", "7", "Ana Diaz"), filas.get(0).subList(0, 4));
        // Estado 1 is shown as "Pagado", with total 31500.
        assertEquals(List.of("Pagado", "31500"), filas.get(0).subList(5, 7));
        assertEquals(List.of("2", "3", "8", "Luis Rojas"), filas.get(1).subList(0, 4));
        assertEquals(List.of("Debe", "5000"), filas.get(1).subList(5, 7));
        assertTrue(filas.get(0).get(4).toString().startsWith(hoy));
    }

    @Test
    void unRangoQueTerminaAyerNoListaNinguno() throws Exception {
        // The range runs from two days ago to yesterday, so today's orders fall outside it.
        Date ayer = new Date(System.currentTimeMillis() - DIA);

        List<String> mensajes = buscar(new Date(ayer.getTime() - DIA), ayer);

        assertEquals(1, mensajes.size());
        // Only the start of the message is checked.
        assertTrue(mensajes.get(0).startsWith("No se encontraron pedidos"));
        assertEquals(0, tabla.getRowCount());
    }

    @Test
    void detalleAbreElPedidoElegidoConSusLineasYCierraLaLista() throws Exception {
        Date ahora = new Date();
        buscar(ahora, ahora);
        JButton detalle = campo(v, "jBtnDetallePedido");

        ejecutar(() -> {
            // Row 0 is order 1, so the detail should show Ana Diaz's two lines.
            tabla.setRowSelectionInterval(0, 0);
            detalle.doClick();
        });

        InterfazMostrarPedido d = abierta(InterfazMostrarPedido.class);
        List<String> cabecera = new ArrayList<>();
        for (String etiqueta : List.of("jLblNumeroPedido", "jLblMesaPedido", "jLblGrupoPedido", "jLblPersonaPedido", "jLblEstadoPedido")) {
            cabecera.add(((JLabel) campo(d, etiqueta)).getText());
        }
        assertEquals(List.of("1", "2", "7", "Ana Diaz", "Pagado"), cabecera);
        // Detail cells are Integers: product id, name, price, quantity and price × quantity (2500
        // × 3 = 7500, 12000 × 2 = 24000); the names come from the seeded products.
        assertEquals(List.of(List.of(1, "Gaseosa", 2500, 3, 7500), List.of(4, "Hamburguesa", 12000, 2, 24000)),
                filas(campo(d, "jTDetalle")));
        // Opening the detail is expected to close the list window.
        assertFalse(v.isShowing());
    }

    @Test
    void detalleSinPedidoElegidoNoHaceNada() throws Exception {
        Date ahora = new Date();
        buscar(ahora, ahora);
        JButton detalle = campo(v, "jBtnDetallePedido");

        ejecutar(() -> {
            // With no row selected, Detalle is expected to leave the list open and open no detail
            // window.
            tabla.clearSelection();
            detalle.doClick();
        });

        assertTrue(v.isShowing());
        assertFalse(abiertas(InterfazMostrarPedido.class));
    }
}
