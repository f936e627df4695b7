package com.mycompany.proyectoappmitienda;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Ayuda de las pruebas: una base H2 nueva por prueba (por la propiedad tienda.url, como la lee
 * Conexion), acciones en el hilo de Swing con los dialogos cerrados como los cerraria el usuario,
 * campos privados de las ventanas y consultas a la base.
 */
final class Interaccion {

    /**
     * Gives each test its own in-memory database name, so no rows carry over between tests.
     */
    private static final AtomicInteger BASES = new AtomicInteger();

    private Interaccion() {
    }

    static void baseNueva() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes;
        // without it each new connection would start empty. MSSQLServer mode lets H2 accept SQL
        // Server style statements.
        System.setProperty("tienda.url", "jdbc:h2:mem:prueba" + BASES.incrementAndGet() + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1");
    }

    /**
     * Ejecuta la accion en el hilo de Swing y contesta cada dialogo que abra: los de entrada con
     * la siguiente respuesta (sin respuestas, se cancelan), los de confirmacion con Si y los de
     * mensaje con Aceptar. Devuelve los mensajes de los dialogos en orden.
     */
    static List<String> ejecutar(Runnable accion, String... respuestas) throws Exception {
        List<String> mensajes = new ArrayList<>();
        CompletableFuture<Void> hecho = new CompletableFuture<>();
        // The action runs later on the Swing thread, so this thread stays free to answer the modal
        // dialogs that block inside accion.run().
        SwingUtilities.invokeLater(() -> {
            try {
                accion.run();
                hecho.complete(null);
            } catch (Throwable t) {
                hecho.completeExceptionally(t);
            }
        });
        int siguiente = 0;
        // Fails after 20 seconds rather than hanging on a dialog nobody answers.
        long limite = System.currentTimeMillis() + 20000;
        while (!hecho.isDone()) {
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("La accion no termino; mensajes: " + mensajes);
            }
            JOptionPane dialogo = dialogoAbierto();
            if (dialogo == null) {
                Thread.sleep(20);
                continue;
            }
            mensajes.add(String.valueOf(dialogo.getMessage()));
            // Only input dialogs use up an answer; confirmation and message dialogs leave the list
            // of answers as it is.
            String respuesta = dialogo.getWantsInput() && siguiente < respuestas.length ? respuestas[siguiente++] : null;
            // setValue is what ends the modal wait, and it runs on the Swing thread like a user's
            // click.
            SwingUtilities.invokeAndWait(() -> {
                if (dialogo.getWantsInput() && respuesta == null) {
                    // Cancelling makes the input dialog return null, as when the user presses
                    // Cancel.
                    dialogo.setValue(JOptionPane.CANCEL_OPTION);
                } else {
                    if (respuesta != null) {
                        dialogo.setInputValue(respuesta);
                    }
                    // YES_OPTION and OK_OPTION are both 0, so this is Si on a confirmation and
                    // Aceptar on a message.
                    dialogo.setValue(JOptionPane.YES_OPTION);
                }
            });
        }
        try {
            // A failure in the action is rethrown with the dialog texts seen so far.
            hecho.get();
        } catch (ExecutionException ex) {
            throw new AssertionError("La accion fallo; mensajes: " + mensajes, ex.getCause());
        }
        return mensajes;
    }

    /** Crea y muestra una ventana en el hilo de Swing, como lo hace el programa. */
    static <T extends Window> T abrir(Supplier<T> ventana) throws Exception {
        // The lambda hands back the window through this list.
        List<T> creada = new ArrayList<>();
        ejecutar(() -> {
            creada.add(ventana.get());
            creada.get(0).setVisible(true);
        });
        return creada.get(0);
    }

    /** La ventana de esa clase que esta a la vista. */
    static <T extends Window> T abierta(Class<T> clase) {
        // Hidden and disposed windows are skipped; the first visible match is returned.
        for (Window w : Window.getWindows()) {
            if (clase.isInstance(w) && w.isShowing()) {
                return clase.cast(w);
            }
        }
        throw new AssertionError("No hay una ventana " + clase.getSimpleName() + " abierta");
    }


    static boolean abiertas(Class<? extends Window> clase) {
        for (Window w : Window.getWindows()) {
            if (clase.isInstance(w) && w.isShowing()) {
                return true;
            }
        }
        return false;
    }

    static void cerrarVentanas() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                // Every window is disposed, dialogs included, so the next test starts with none
                // showing.
                w.dispose();
            }
        });
    }

    private static JOptionPane dialogoAbierto() {
        for (Window w : Window.getWindows()) {
            // Disposed dialogs still appear in getWindows, so only showing ones count.
            if (w instanceof JDialog && w.isShowing()) {
                JOptionPane dialogo = buscar(((JDialog) w).getContentPane());
                if (dialogo != null) {
                    return dialogo;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first; returns the first JOptionPane found, or null.
     */
    private static JOptionPane buscar(Container c) {
        for (Component hijo : c.getComponents()) {
            if (hijo instanceof JOptionPane) {
                return (JOptionPane) hijo;
            }
            if (hijo instanceof Container) {
                JOptionPane dentro = buscar((Container) hijo);
                if (dentro != null) {
                    return dentro;
                }
            }
        }
        return null;
    }

    /** Un evento de raton sobre el componente, para los botones que escuchan al raton. */
    static void raton(Component c, int tipo) {
        // Sent straight to the component at point 5,5 with button 1, so it reaches mouse
        // listeners, which doClick does not.
        c.dispatchEvent(new MouseEvent(c, tipo, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
    }

    @SuppressWarnings("unchecked")
    static <T> T campo(Object ventana, String nombre) {
        try {
            // Only fields declared in the window's own class are found, not inherited ones.
            Field f = ventana.getClass().getDeclaredField(nombre);
            f.setAccessible(true);
            return (T) f.get(ventana);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    /** Las filas de una sentencia sobre la base de la prueba, cada una como lista de valores. */
    static List<List<Object>> consulta(String sql, Object... valores) throws Exception {
        List<List<Object>> filas = new ArrayList<>();
        try (Connection con = new Conexion().ObtenerConexion();
                PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            // execute gives false for an insert or update, so no rows are returned.
            if (!ps.execute()) {
                return filas;
            }
            try (ResultSet rs = ps.getResultSet()) {
                while (rs.next()) {
                    List<Object> fila = new ArrayList<>();
                    // JDBC columns are numbered from 1.
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        fila.add(rs.getObject(i));
                    }
                    filas.add(fila);
                }
            }
        }
        return filas;
    }
}
