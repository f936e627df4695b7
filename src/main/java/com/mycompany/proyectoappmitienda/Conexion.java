package com.mycompany.proyectoappmitienda;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Abre la conexion a la base de datos. La URL, el usuario y la clave salen de las propiedades del
 * sistema tienda.url, tienda.usuario y tienda.clave; sin ellas se usa una base H2 en la carpeta de
 * trabajo en modo MSSQLServer, que hace las veces de SQL Server.
 */
public class Conexion {

    public Connection ObtenerConexion() {
        String url = System.getProperty("tienda.url", "jdbc:h2:./tienda;MODE=MSSQLServer");
        String usuario = System.getProperty("tienda.usuario", "sa");
        String clave = System.getProperty("tienda.clave", "");
        try {
            Connection con = DriverManager.getConnection(url, usuario, clave);
            crearTablas(con);
            return con;
        } catch (SQLException | IOException ex) {
            JOptionPane.showMessageDialog(null, "No se pudo conectar a la base de datos: " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    /**
     * Cierra una conexion de ObtenerConexion, si la hay, cuando la ventana que la usa la cambia por
     * otra o se cierra. Un error al cerrarla solo se muestra en la consola.
     */
    public void cerrarConexion(Connection con) {
        try {
            if (con != null) {
                con.close();
            }
        } catch (SQLException ex) {
            System.out.println("Error: " + ex);
        }
    }

    /**
     * Crea las tablas y los datos iniciales de tienda.sql solo si la tabla mesa aun no existe, asi
     * los cambios hechos desde las ventanas se conservan entre conexiones.
     */
    private void crearTablas(Connection con) throws SQLException, IOException {
        try (Statement st = con.createStatement()) {
            try {
                st.executeQuery("SELECT COUNT(*) FROM mesa").close();
                return;
            } catch (SQLException sinTablas) {
                // La base de datos esta vacia: se ejecuta el script.
            }
            String script;
            try (InputStream in = getClass().getResourceAsStream("/tienda.sql")) {
                script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (String sentencia : script.split(";")) {
                if (!sentencia.isBlank()) {
                    st.execute(sentencia);
                }
            }
        }
    }
}
