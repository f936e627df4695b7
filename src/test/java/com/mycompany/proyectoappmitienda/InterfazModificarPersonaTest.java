/*
 * Tests the person edit window on a fresh database that already holds two people, CE 1001 and CC
 * 1002, registered through the registration test's helper. Each test searches by document type and
 * number, turns on editing, then saves, deletes or tries invalid input, and checks the persona
 * table. The dialogs collected by ejecutar show whether the window accepted or rejected the
 * action.
 */
package com.mycompany.proyectoappmitienda;

import static com.mycompany.proyectoappmitienda.Interaccion.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InterfazModificarPersonaTest {

    InterfazModificarPersona v;
    JComboBox<String> tipo;
    JTextField numero;
    JTextField nombre;
    JTextField apellido;

    @BeforeEach
    void abrirConDosPersonas() throws Exception {
        baseNueva();
        // Both people share the same arguments for mesa and group, so only the names, type and
        // number tell them apart.
        InterfazRegistrarPersonaTest.registrar(2, "7", "Ana", "Diaz", "CE", "1001");
        InterfazRegistrarPersonaTest.registrar(2, "7", "Luis", "Rojas", "CC", "1002");
        v = abrir(InterfazModificarPersona::new);
        tipo = campo(v, "jCBTipoDNI");
        numero = campo(v, "jTxtFNumero");
        nombre = campo(v, "jTxtFNombre");
        apellido = campo(v, "jTxtFApellido");
    }

    @AfterEach
    void cerrar() throws Exception {
        cerrarVentanas();
    }

    /** Busca por tipo y numero y pulsa Editar. */
    List<String> buscarYEditar(String tipoDNI, String numeroDNI) throws Exception {
        JButton buscar = campo(v, "jBtnBuscarPersona");
        JButton editar = campo(v, "jBtnEditarPersona");
        return ejecutar(() -> {
            tipo.setSelectedItem(tipoDNI);
            numero.setText(numeroDNI);
            buscar.doClick();
            editar.doClick();
        });
    }

    @Test
    void buscaEditaYGuardaLaPersonaConSuNumeroNuevo() throws Exception {
        // An empty list means neither step raised a dialog; the found person's data fills the
        // fields and editing is enabled.
        assertEquals(List.of(), buscarYEditar("CE", "1001"));
        assertEquals("Ana", nombre.getText());
        assertEquals("Diaz", apellido.getText());
        assertTrue(nombre.isEnabled());

        JButton guardar = campo(v, "jBtnGuardarCambioPer");
        assertEquals(List.of("Persona actualizada"), ejecutar(() -> {
            nombre.setText("Ana Maria");
            // Changing the number is allowed too: the row for 1001 is expected to become 1003 with
            // its type CE kept, and Luis is left as he was.
            numero.setText("1003");
            guardar.doClick();
        }));

        assertEquals(List.of(List.of("1002", "CC", "Luis"), List.of("1003", "CE", "Ana Maria")),
                consulta("SELECT id_dni_persona, tipo_dni, nombre FROM persona ORDER BY id_dni_persona"));
        // Saving is expected to close the window.
        assertFalse(v.isShowing());
    }

    @Test
    void eliminarBorraLaPersonaAlSoltarElRaton() throws Exception {
        buscarYEditar("CC", "1002");
        JButton eliminar = campo(v, "jBtnEliminarPersona");

        // The release is dispatched at (5,5), inside the button, which is where delete is expected
        // to happen.
        assertEquals(List.of("Persona eliminada"), ejecutar(() -> raton(eliminar, MouseEvent.MOUSE_RELEASED)));

        assertEquals(List.of(List.of("1001")), consulta("SELECT id_dni_persona FROM persona"));
    }

    @Test
    void eliminarNoBorraSiEstaDesactivadoNiSiSeSueltaFueraDelBoton() throws Exception {
        JButton eliminar = campo(v, "jBtnEliminarPersona");
        // Before any search and edit the button is disabled, so a release raises no dialog and
        // deletes nothing.
        assertEquals(List.of(), ejecutar(() -> raton(eliminar, MouseEvent.MOUSE_RELEASED)));

        buscarYEditar("CC", "1002");
        // A y position 40 pixels past the button's height puts the release below the button, so
        // nothing is expected to happen even though it is enabled.
        assertEquals(List.of(), ejecutar(() -> eliminar.dispatchEvent(new MouseEvent(eliminar, MouseEvent.MOUSE_RELEASED,
                System.currentTimeMillis(), 0, 5, eliminar.getHeight() + 40, 1, false, MouseEvent.BUTTON1))));

        assertEquals(List.of(List.of("1001"), List.of("1002")), consulta("SELECT id_dni_persona FROM persona ORDER BY id_dni_persona"));
    }

    @Test
    void losDatosNoValidosSeRechazan() throws Exception {
        // The not-found message includes both the type and the number that were searched.
        List<String> noEncontrada = buscarYEditar("CE", "9999");
        assertEquals(List.of("No se encontró la persona CE 9999"), noEncontrada);

        JButton buscar = campo(v, "jBtnBuscarPersona");
        assertEquals(List.of("Numero ingresado no es válido. Intente de nuevo"), ejecutar(() -> {
            // Non-numeric text in the number field is rejected when searching.
            numero.setText("Numero");
            buscar.doClick();
        }));

        buscarYEditar("CE", "1001");
        JButton guardar = campo(v, "jBtnGuardarCambioPer");
        assertEquals(List.of("Nombre ingresado no es válido. Intente de nuevo"), ejecutar(() -> {
            // The literal text "Nombre" is rejected as a name.
            nombre.setText("Nombre");
            guardar.doClick();
        }));
        // After the rejection the stored name is still "Ana".
        assertEquals(List.of(List.of("Ana")), consulta("SELECT nombre FROM persona WHERE id_dni_persona = '1001'"));
    }
}
