/*
 * Tests for the person window, which saves a person under the table and group it was opened with.
 * Valid data stores a persona row and leaves no such window open. An empty field, or one still
 * holding its placeholder word, gives the error and stores nothing. A document number registered
 * again is moved to the new table and group. The static registrar helper is also used by the other
 * test classes to seed people.
 */
package com.mycompany.proyectoappmitienda;

import static com.mycompany.proyectoappmitienda.Interaccion.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InterfazRegistrarPersonaTest {

    @BeforeEach
    void base() {
        baseNueva();
    }

    @AfterEach
    void cerrar() throws Exception {
        cerrarVentanas();
    }

    /** Abre la ventana como la abre el inicio, llena el formulario y pulsa Registrar. */
    static List<String> registrar(int mesa, String grupo, String nombre, String apellido, String tipo, String numero) throws Exception {
        InterfazRegistrarPersona v = abrir(() -> new InterfazRegistrarPersona(mesa, grupo));
        JTextField campoNombre = campo(v, "jTxtFNombre");
        JTextField campoApellido = campo(v, "jTxtFApellido");
        JTextField campoNumero = campo(v, "jTxtFNumeroDNI");
        JComboBox<String> campoTipo = campo(v, "jCBTipoDNI");
        JButton registrar = campo(v, "jBtnRegPersona");
        return ejecutar(() -> {
            campoNombre.setText(nombre);
            campoApellido.setText(apellido);
            campoTipo.setSelectedItem(tipo);
            campoNumero.setText(numero);
            registrar.doClick();
        });
    }

    @Test
    void registraLaPersonaEnSuGrupoYMesaYCierraLaVentana() throws Exception {
        // The table combo must preselect "2" from the constructor's int. The window is closed
        // before registering so the later abiertas check is not affected by it.
        JComboBox<String> mesa = campo(abrir(() -> new InterfazRegistrarPersona(2, "7")), "jCBMesa");
        assertEquals("2", mesa.getSelectedItem());
        cerrarVentanas();

        assertEquals(List.of("Persona registrada"), registrar(2, "7", "Ana", "Diaz", "CE", "1001"));
        assertEquals(List.of("Persona registrada"), registrar(2, "7", "Luis", "Rojas", "CC", "1002"));

        // The document number comes back as a string, while table and group come back as numbers,
        // so group "7" is stored as 7.
        assertEquals(List.of(List.of("1001", "CE", "Ana", "Diaz", 2, 7), List.of("1002", "CC", "Luis", "Rojas", 2, 7)),
                consulta("SELECT id_dni_persona, tipo_dni, nombre, apellido, numero_mesa, id_grupo FROM persona ORDER BY id_dni_persona"));
        assertFalse(abiertas(InterfazRegistrarPersona.class));
    }

    @Test
    void unCampoVacioOSinTocarMuestraElErrorYNoGuardaNada() throws Exception {
        assertEquals(List.of("Revise elementos e intente de nuevo"), registrar(2, "7", "", "Diaz", "CE", "1001"));
        // "Nombre", "Apellido" and "Numero" are treated as untouched fields and get the same error
        // as an empty one.
        assertEquals(List.of("Revise elementos e intente de nuevo"), registrar(2, "7", "Nombre", "Apellido", "CE", "1001"));
        assertEquals(List.of("Revise elementos e intente de nuevo"), registrar(2, "7", "Ana", "Diaz", "CE", "Numero"));
        // None of the three rejected attempts left a row.
        assertEquals(List.of(), consulta("SELECT * FROM persona"));
    }

    @Test
    void unNumeroYaRegistradoSeSientaDeNuevoEnElGrupoYMesaNuevos() throws Exception {
        registrar(2, "7", "Ana", "Diaz", "CE", "1001");

        assertEquals(List.of("Persona registrada"), registrar(3, "8", "Ana", "Diaz", "CE", "1001"));

        // Only one row exists for 1001, now at table 3 and group 8, so registering again updates
        // the person instead of adding a second row.
        assertEquals(List.of(List.of("1001", 3, 8)), consulta("SELECT id_dni_persona, numero_mesa, id_grupo FROM persona"));
    }
}
