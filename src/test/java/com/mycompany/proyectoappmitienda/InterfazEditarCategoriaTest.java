/*
 * Drives the category edit window through its own widgets on a fresh H2 database for each test. A
 * test searches by name, unlocks editing with the administrator key through a mouse click on
 * Editar, then renames or deletes and checks the categoria table. Private widgets are read by
 * reflection after the window opens. All windows are disposed after each test so later dialog and
 * window lookups do not find leftovers.
 */
package com.mycompany.proyectoappmitienda;

import static com.mycompany.proyectoappmitienda.Interaccion.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InterfazEditarCategoriaTest {

    /**
     * A new window is created for each test, so these references are reassigned in every setup.
     */
    InterfazEditarCategoria v;
    JTextField categoria;
    JTextField id;
    JButton guardar;
    JButton eliminar;

    @BeforeEach
    void abrir() throws Exception {
        // The database URL must be set before the window is built, so anything the window loads
        // comes from the new database.
        baseNueva();
        v = Interaccion.abrir(InterfazEditarCategoria::new);
        categoria = campo(v, "jTxtFCategoria");
        id = campo(v, "jTxtFIdCategoria");
        guardar = campo(v, "jBtnActualizarCat");
        eliminar = campo(v, "jBtnEliminarCat");
    }

    @AfterEach
    void cerrar() throws Exception {
        // Disposes every window, including stray dialogs.
        cerrarVentanas();
    }

    /** Busca la categoria por nombre y pulsa Editar con el raton, contestando la clave. */
    List<String> buscarYDesbloquear(String nombre, String clave) throws Exception {
        JTextField campoNombre = campo(v, "jTxtFNombre");
        JButton buscar = campo(v, "jBtnBuscarCat");
        JButton editar = campo(v, "jBtnEditarCategoria");
        return ejecutar(() -> {
            campoNombre.setText(nombre);
            buscar.doClick();
            // The mouse event is dispatched directly because doClick fires action events but no
            // mouse events; the key prompt gets clave as its only answer.
            raton(editar, MouseEvent.MOUSE_CLICKED);
        }, clave);
    }

    @Test
    void buscaConLaClaveYRenombraLaCategoria() throws Exception {
        // The padded, upper-case name is expected to find seeded category 1, shown as "bebidas".
        assertEquals(List.of("Ingrese la clave de administrador"), buscarYDesbloquear("  BEBIDAS ", "1234"));
        assertEquals("bebidas", categoria.getText());
        assertEquals("1", id.getText());
        // A correct key must enable the name field and both buttons together.
        assertTrue(categoria.isEnabled() && guardar.isEnabled() && eliminar.isEnabled());

        assertEquals(List.of("Categoria actualizada"), ejecutar(() -> {
            categoria.setText("Refrescos");
            guardar.doClick();
        }));

        // The name typed as "Refrescos" is expected to be stored in lower case.
        assertEquals(List.of(List.of(1, "refrescos")), consulta("SELECT id_categoria, nombre FROM categoria WHERE id_categoria = 1"));
        List<String> nombres = new ArrayList<>();
        // Runs on the Swing thread through ejecutar, so a dialog raised by the query is answered
        // instead of blocking; the renamed category is expected to stay first among the three
        // seeded ones.
        ejecutar(() -> new CRUDSqlServer().obtenerCategorias(new Conexion().ObtenerConexion()).forEach(c -> nombres.add(c.getNombre())));
        assertEquals(List.of("refrescos", "comidas", "postres"), nombres);
    }

    @Test
    void unaClaveIncorrectaNoDesbloqueaNada() throws Exception {
        // A wrong key raises a second dialog and leaves both buttons disabled.
        assertEquals(List.of("Ingrese la clave de administrador", "Clave incorrecta"), buscarYDesbloquear("postres", "abc"));
        assertFalse(guardar.isEnabled() || eliminar.isEnabled());
    }

    @Test
    void laClaveDeLaPropiedadReemplazaLaDeFabrica() throws Exception {
        // System properties are JVM-wide, so the finally block clears it and the other tests go
        // back to the default key 1234.
        System.setProperty("tienda.claveAdministrador", "4321");
        try {
            assertEquals(List.of("Ingrese la clave de administrador", "Clave incorrecta"), buscarYDesbloquear("postres", "1234"));
            assertFalse(guardar.isEnabled() || eliminar.isEnabled());

            assertEquals(List.of("Ingrese la clave de administrador"), buscarYDesbloquear("postres", "4321"));
            assertTrue(guardar.isEnabled() && eliminar.isEnabled());
        } finally {
            System.clearProperty("tienda.claveAdministrador");
        }
    }

    @Test
    void unaCategoriaSinProductosSeEliminaYLaVentanaSeCierra() throws Exception {
        // Inserted directly with SQL so it has no products.
        consulta("INSERT INTO categoria (nombre) VALUES ('vacia')");
        buscarYDesbloquear("vacia", "1234");

        assertEquals(List.of("Categoria eliminada"), ejecutar(eliminar::doClick));

        assertEquals(List.of(), consulta("SELECT * FROM categoria WHERE nombre = 'vacia'"));
        // A successful delete is expected to close the window.
        assertFalse(v.isShowing());
    }

    @Test
    void unaCategoriaConProductosNoSeElimina() throws Exception {
        buscarYDesbloquear("postres", "1234");

        assertEquals(List.of("La categoria tiene productos y no se puede eliminar"), ejecutar(eliminar::doClick));

        // The category with products keeps its id 3.
        assertEquals(List.of(List.of(3)), consulta("SELECT id_categoria FROM categoria WHERE nombre = 'postres'"));
    }
}
