/*
 * Tests for the main window's order and person buttons, which take a table and a group number.
 * With a valid table and group, the order window opens with the table filled in and the group's
 * people listed. A non-numeric or unanswered reply opens no window. Each test runs after baseNueva
 * and ends with cerrarVentanas.
 */
package com.mycompany.proyectoappmitienda;

import static com.mycompany.proyectoappmitienda.Interaccion.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InterfazPrincipalTest {

    @BeforeEach
    void base() {
        baseNueva();
    }

    @AfterEach
    void cerrar() throws Exception {
        cerrarVentanas();
    }

    @Test
    void registrarPedidoPreguntaMesaYGrupoYAbreElPedidoConLasPersonasDelGrupo() throws Exception {
        // One person is seated at table 2, group 7 first, so the order window has someone in the
        // group to list.
        InterfazRegistrarPersonaTest.registrar(2, "7", "Ana", "Diaz", "CE", "1001");
        InterfazPrincipal principal = abrir(InterfazPrincipal::new);
        JButton registrarPedido = campo(principal, "jBtnRegPedido");

        // ejecutar receives the replies "2" and "7" and must report both texts in that order.
        assertEquals(List.of("Numero de mesa", "Numero de grupo"), ejecutar(registrarPedido::doClick, "2", "7"));

        InterfazRegistrarPedido pedido = abierta(InterfazRegistrarPedido.class);
        JTextField mesa = campo(pedido, "jTxtFMesa");
        JComboBox<String> personas = campo(pedido, "jCBNombre");
        assertEquals("2", mesa.getText());
        // The placeholder "Seleccione" comes first, then each person as name and surname joined by
        // a space.
        assertEquals(List.of("Seleccione", "Ana Diaz"), elementos(personas));
    }

    @Test
    void unaRespuestaCanceladaONoNumericaNoAbreNada() throws Exception {
        InterfazPrincipal principal = abrir(InterfazPrincipal::new);
        JButton registrarPersona = campo(principal, "jBtnRegPersona");

        assertEquals(List.of("Numero de mesa", "Numero de grupo"), ejecutar(registrarPersona::doClick, "2", "siete"));
        // With no replies, only the first text is expected, so the flow stops at the first
        // unanswered question.
        assertEquals(List.of("Numero de mesa"), ejecutar(registrarPersona::doClick));

        assertFalse(abiertas(InterfazRegistrarPersona.class));
    }

    /**
     * Copies the combo's items by index into a list, so assertEquals checks both contents and
     * order. An empty combo gives an empty list. The order test also uses it.
     */
    static List<String> elementos(JComboBox<String> combo) {
        List<String> lista = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            lista.add(combo.getItemAt(i));
        }
        return lista;
    }
}
