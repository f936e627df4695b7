/*
 * Tests for the order window of table 2, group 7, after two people are registered through the
 * person form. Setup passes the window the group's people read back from the database, then looks
 * up its widgets by name into fields. The anadir helper and the tests share those fields. The
 * tests cover saving an order with one line per row, the category filter and product details, and
 * removing only the selected row.
 */
package com.mycompany.proyectoappmitienda;

import static com.mycompany.proyectoappmitienda.Interaccion.*;
import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InterfazRegistrarPedidoTest {

    /**
     * Reassigned before every test by abrirParaElGrupo, together with the widget fields below.
     */
    InterfazRegistrarPedido v;
    JComboBox<String> categoria;
    JComboBox<String> producto;
    JSpinner unidades;
    JTable tabla;

    @BeforeEach
    void abrirParaElGrupo() throws Exception {
        baseNueva();
        InterfazRegistrarPersonaTest.registrar(2, "7", "Ana", "Diaz", "CE", "1001");
        // Two people are registered, so the group list holds more than the one chosen later.
        InterfazRegistrarPersonaTest.registrar(2, "7", "Luis", "Rojas", "CC", "1002");
        // The window takes the group as the string "7", while the database lookup takes the int 7.
        v = abrir(() -> new InterfazRegistrarPedido(2, "7",
                new CRUDSqlServer().obtenerPersonasGrupo(new Conexion().ObtenerConexion(), 7)));
        categoria = campo(v, "jCBCategoria");
        producto = campo(v, "jCBNombreProd");
        unidades = campo(v, "jSpnUnidades");
        tabla = campo(v, "jTListaProductos");
    }

    @AfterEach
    void cerrar() throws Exception {
        cerrarVentanas();
    }

    /** Elige categoria, producto y unidades como el usuario, y pulsa Añadir. */
    void anadir(String nombreCategoria, String nombreProducto, int cantidad) throws Exception {
        JButton anadir = campo(v, "jBtnRegProducto");
        // Category is set before product because the category refills the product list; setting
        // the product first would select an item that is then replaced.
        ejecutar(() -> {
            categoria.setSelectedItem(nombreCategoria);
            producto.setSelectedItem(nombreProducto);
            unidades.setValue(cantidad);
            anadir.doClick();
        });
    }

    @Test
    void registraElPedidoConUnaLineaPorFila() throws Exception {
        anadir("bebidas", "Gaseosa", 3);
        anadir("comidas", "Hamburguesa", 2);
        JComboBox<String> persona = campo(v, "jCBNombre");
        JRadioButton paga = campo(v, "jRBtnSi");
        JButton registrar = campo(v, "jBtnRegPedido");

        // In a fresh database the first order gets number 1, which appears in the message.
        assertEquals(List.of("Pedido 1 registrado"), ejecutar(() -> {
            persona.setSelectedItem("Ana Diaz");
            paga.setSelected(true);
            registrar.doClick();
        }));

        List<List<Object>> pedido = consulta("SELECT numero_mesa, id_grupo, nombre, estado, fecha_pedido FROM pedido");
        assertEquals(1, pedido.size());
        // The columns are table 2, group 7, the chosen person's full name, and estado 1 after
        // picking the "jRBtnSi" option.
        assertEquals(List.of(2, 7, "Ana Diaz", 1), pedido.get(0).subList(0, 4));
        // Only the date part of the stored timestamp is compared with today, so the time of day
        // does not matter.
        assertEquals(LocalDate.now(), ((java.sql.Timestamp) pedido.get(0).get(4)).toLocalDateTime().toLocalDate());
        // Each table row becomes one line of order 1: Gaseosa is product 1 at 2500 with 3 units,
        // and Hamburguesa is product 4 at 12000 with 2 units. Sorting by product id fixes the row
        // order.
        assertEquals(List.of(List.of(1, 1, 2500, 3), List.of(1, 4, 12000, 2)),
                consulta("SELECT id_pedido, id_producto, precio, cantidad FROM pedido_producto ORDER BY id_producto"));
        assertFalse(registrar.isEnabled());
    }

    @Test
    void laCategoriaFiltraLosProductosYElProductoDaPrecioIdYSubtotal() throws Exception {
        JTextField precio = campo(v, "jTxtFPrecio");
        JTextField id = campo(v, "jTxtFIdProducto");
        JTextField subtotal = campo(v, "jTxtFSubtotal");

        ejecutar(() -> {
            categoria.setSelectedItem("postres");
            producto.setSelectedItem("Helado");
            unidades.setValue(3);
        });

        assertEquals(List.of("Seleccione", "Helado", "Torta de chocolate"), InterfazPrincipalTest.elementos(producto));
        // Helado gives price 5000 and id 7, and the subtotal is 5000 × 3 = 15000.
        assertEquals(List.of("5000", "7", "15000"), List.of(precio.getText(), id.getText(), subtotal.getText()));
    }

    @Test
    void eliminarProductoQuitaSoloLaFilaElegida() throws Exception {
        anadir("bebidas", "Gaseosa", 3);
        anadir("comidas", "Hamburguesa", 2);
        JButton eliminar = campo(v, "jBtnEliminarProductoPedido");

        ejecutar(() -> {
            // With no row selected, clicking delete must leave both rows in place.
            tabla.clearSelection();
            eliminar.doClick();
        });
        assertEquals(2, tabla.getRowCount());

        ejecutar(() -> {
            tabla.setRowSelectionInterval(0, 0);
            eliminar.doClick();
        });
        assertEquals(1, tabla.getRowCount());
        // Deleting row 0 (Gaseosa) moves Hamburguesa up to row 0; column 1 holds the product name.
        assertEquals("Hamburguesa", tabla.getValueAt(0, 1));
    }
}
