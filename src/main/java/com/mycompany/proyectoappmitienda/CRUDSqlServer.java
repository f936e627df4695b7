package com.mycompany.proyectoappmitienda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Consultas, registros, cambios y borrados en la base de datos de la tienda. Las ventanas no
 * atrapan errores ni muestran mensajes despues de llamar a estos metodos, asi que cada uno atrapa
 * su SQLException y le avisa al usuario con un JOptionPane.
 */
public class CRUDSqlServer {

    public List<TipoDNI> obtenerTiposDNI(Connection con) {
        List<TipoDNI> lista = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement("SELECT tipo_dni FROM tipo_dni");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                TipoDNI tipo = new TipoDNI();
                tipo.setTipoDNI(rs.getString("tipo_dni"));
                lista.add(tipo);
            }
        } catch (SQLException ex) {
            error(ex);
        }
        return lista;
    }

    public List<Mesa> obtenerMesas(Connection con) {
        List<Mesa> lista = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement("SELECT numero_mesa FROM mesa ORDER BY numero_mesa");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Mesa m = new Mesa();
                m.setNumeroMesa(rs.getInt("numero_mesa"));
                lista.add(m);
            }
        } catch (SQLException ex) {
            error(ex);
        }
        return lista;
    }

    public List<Categoria> obtenerCategorias(Connection con) {
        List<Categoria> lista = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement("SELECT id_categoria, nombre FROM categoria ORDER BY id_categoria");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Categoria c = new Categoria();
                c.setId(rs.getInt("id_categoria"));
                c.setNombre(rs.getString("nombre"));
                lista.add(c);
            }
        } catch (SQLException ex) {
            error(ex);
        }
        return lista;
    }

    public List<Producto> obtenerProductos(Connection con) {
        List<Producto> lista = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement(
                "SELECT id_producto, nombre, precio_actual FROM producto ORDER BY id_producto")) {
            leerProductos(ps, lista);
        } catch (SQLException ex) {
            error(ex);
        }
        return lista;
    }

    public List<Producto> obtenerProductosPorCategoria(Connection con, String nombreCategoria) {
        List<Producto> lista = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement("SELECT p.id_producto, p.nombre, p.precio_actual FROM producto p"
                + " JOIN categoria c ON c.id_categoria = p.id_categoria WHERE c.nombre = ? ORDER BY p.id_producto")) {
            ps.setString(1, nombreCategoria);
            leerProductos(ps, lista);
        } catch (SQLException ex) {
            error(ex);
        }
        return lista;
    }

    private void leerProductos(PreparedStatement ps, List<Producto> lista) throws SQLException {
        try (ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Producto p = new Producto();
                p.setIdProducto(rs.getInt("id_producto"));
                p.setNombreProducto(rs.getString("nombre"));
                p.setPrecioActual(rs.getInt("precio_actual"));
                lista.add(p);
            }
        }
    }

    public Producto buscarProducto(Connection con, Producto p) {
        try (PreparedStatement ps = con.prepareStatement("SELECT id_producto, precio_actual FROM producto WHERE nombre = ?")) {
            ps.setString(1, p.getNombreProducto());
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    p.setIdProducto(rs.getInt("id_producto"));
                    p.setPrecioActual(rs.getInt("precio_actual"));
                } else {
                    aviso("No se encontró el producto " + p.getNombreProducto());
                }
            }
        } catch (SQLException ex) {
            error(ex);
        }
        return p;
    }

    public Categoria buscarCategoria(Connection con, Categoria c) {
        try (PreparedStatement ps = con.prepareStatement("SELECT id_categoria, nombre FROM categoria WHERE nombre = ?")) {
            ps.setString(1, c.getNombre());
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    c.setId(rs.getInt("id_categoria"));
                    c.setNombre(rs.getString("nombre"));
                } else {
                    aviso("No se encontró la categoria " + c.getNombre());
                }
            }
        } catch (SQLException ex) {
            error(ex);
        }
        return c;
    }

    public void actualizarCategoria(Connection con, Categoria c) {
        try (PreparedStatement ps = con.prepareStatement("UPDATE categoria SET nombre = ? WHERE id_categoria = ?")) {
            ps.setString(1, c.getNombre());
            ps.setInt(2, c.getId());
            avisarCambio(ps.executeUpdate(), "Categoria actualizada", "No se encontró la categoria");
        } catch (SQLException ex) {
            error(ex);
        }
    }

    /**
     * Una categoria que aun tiene productos no se borra.
     */
    public void eliminarCategoria(Connection con, Categoria c) {
        try (PreparedStatement usada = con.prepareStatement("SELECT COUNT(*) FROM producto WHERE id_categoria = ?");
                PreparedStatement ps = con.prepareStatement("DELETE FROM categoria WHERE id_categoria = ?")) {
            usada.setInt(1, c.getId());
            try (ResultSet rs = usada.executeQuery()) {
                rs.next();
                if (rs.getInt(1) > 0) {
                    aviso("La categoria tiene productos y no se puede eliminar");
                    return;
                }
            }
            ps.setInt(1, c.getId());
            avisarCambio(ps.executeUpdate(), "Categoria eliminada", "No se encontró la categoria");
        } catch (SQLException ex) {
            error(ex);
        }
    }

    /**
     * Sienta a la persona en el grupo. Si su numero ya estaba registrado, la persona se sienta de
     * nuevo con el grupo, la mesa y los nombres nuevos.
     */
    public void registrarPersona(Connection con, Persona p, String idGrupo) {
        try (PreparedStatement ps = con.prepareStatement("UPDATE persona SET tipo_dni = ?, nombre = ?, apellido = ?,"
                + " numero_mesa = ?, id_grupo = ? WHERE id_dni_persona = ?")) {
            llenarPersona(ps, p, idGrupo);
            if (ps.executeUpdate() == 0) {
                try (PreparedStatement insertar = con.prepareStatement("INSERT INTO persona (tipo_dni, nombre, apellido,"
                        + " numero_mesa, id_grupo, id_dni_persona) VALUES (?, ?, ?, ?, ?, ?)")) {
                    llenarPersona(insertar, p, idGrupo);
                    insertar.executeUpdate();
                }
            }
            aviso("Persona registrada");
        } catch (SQLException ex) {
            error(ex);
        }
    }

    private void llenarPersona(PreparedStatement ps, Persona p, String idGrupo) throws SQLException {
        ps.setString(1, p.getTipoDNI());
        ps.setString(2, p.getNombre());
        ps.setString(3, p.getApellido());
        ps.setInt(4, p.getNumeroMesa());
        ps.setInt(5, Integer.parseInt(idGrupo));
        ps.setString(6, p.getIdDNIPersona());
    }

    public Persona buscarPersona(Connection con, Persona p) {
        try (PreparedStatement ps = con.prepareStatement("SELECT nombre, apellido FROM persona WHERE tipo_dni = ? AND id_dni_persona = ?")) {
            ps.setString(1, p.getTipoDNI());
            ps.setString(2, p.getIdDNIPersona());
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    p.setNombre(rs.getString("nombre"));
                    p.setApellido(rs.getString("apellido"));
                } else {
                    aviso("No se encontró la persona " + p.getTipoDNI() + " " + p.getIdDNIPersona());
                }
            }
        } catch (SQLException ex) {
            error(ex);
        }
        return p;
    }

    public void editarPersona(Connection con, Persona p, String numeroOriginal) {
        try (PreparedStatement ps = con.prepareStatement("UPDATE persona SET nombre = ?, apellido = ?, tipo_dni = ?,"
                + " id_dni_persona = ? WHERE id_dni_persona = ?")) {
            ps.setString(1, p.getNombre());
            ps.setString(2, p.getApellido());
            ps.setString(3, p.getTipoDNI());
            ps.setString(4, p.getIdDNIPersona());
            ps.setString(5, numeroOriginal);
            avisarCambio(ps.executeUpdate(), "Persona actualizada", "No se encontró la persona " + numeroOriginal);
        } catch (SQLException ex) {
            error(ex);
        }
    }

    public void eliminarPersona(Connection con, String numero) {
        try (PreparedStatement ps = con.prepareStatement("DELETE FROM persona WHERE id_dni_persona = ?")) {
            ps.setString(1, numero);
            avisarCambio(ps.executeUpdate(), "Persona eliminada", "No se encontró la persona " + numero);
        } catch (SQLException ex) {
            error(ex);
        }
    }

    /**
     * Las personas sentadas en un grupo, con sus nombres, para quien hace el pedido.
     */
    public List<Persona> obtenerPersonasGrupo(Connection con, int idGrupo) {
        List<Persona> lista = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement("SELECT nombre, apellido FROM persona WHERE id_grupo = ? ORDER BY nombre, apellido")) {
            ps.setInt(1, idGrupo);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Persona p = new Persona();
                    p.setNombre(rs.getString("nombre"));
                    p.setApellido(rs.getString("apellido"));
                    lista.add(p);
                }
            }
        } catch (SQLException ex) {
            error(ex);
        }
        return lista;
    }

    /**
     * Guarda el pedido con la fecha y hora actuales y devuelve su numero generado como texto, o
     * null si no se pudo guardar.
     */
    public String registrarPedido(Connection con, Pedido pedido, String nombre) {
        try (PreparedStatement ps = con.prepareStatement("INSERT INTO pedido (numero_mesa, id_grupo, nombre, fecha_pedido, estado)"
                + " VALUES (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
            ps.setInt(1, pedido.getNumeroMesa());
            ps.setInt(2, pedido.getIdGrupo());
            ps.setString(3, nombre);
            ps.setTimestamp(4, new Timestamp(System.currentTimeMillis()));
            ps.setInt(5, pedido.getEstado());
            ps.executeUpdate();
            try (ResultSet rs = ps.getGeneratedKeys()) {
                rs.next();
                String idPedido = String.valueOf(rs.getInt(1));
                aviso("Pedido " + idPedido + " registrado");
                return idPedido;
            }
        } catch (SQLException ex) {
            error(ex);
            return null;
        }
    }

    /**
     * Agrega una linea al pedido; la cantidad llega en unidadesDisponibles del producto.
     */
    public void registrarProductoPedido(Connection con, Producto p, String idPedido) {
        try (PreparedStatement ps = con.prepareStatement("INSERT INTO pedido_producto (id_pedido, id_producto, precio, cantidad)"
                + " VALUES (?, ?, ?, ?)")) {
            ps.setString(1, idPedido);
            ps.setInt(2, p.getIdProducto());
            ps.setInt(3, p.getPrecioActual());
            ps.setInt(4, p.getUnidadesDisponibles());
            ps.executeUpdate();
        } catch (SQLException ex) {
            error(ex);
        }
    }

    /**
     * Las lineas de un pedido: producto, precio y cantidad (en unidadesDisponibles).
     */
    public List<Producto> obtenerProductosPedido(Connection con, int idPedido) {
        List<Producto> lista = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement("SELECT l.id_producto, p.nombre, l.precio, l.cantidad FROM pedido_producto l"
                + " JOIN producto p ON p.id_producto = l.id_producto WHERE l.id_pedido = ?")) {
            ps.setInt(1, idPedido);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Producto p = new Producto();
                    p.setIdProducto(rs.getInt("id_producto"));
                    p.setNombreProducto(rs.getString("nombre"));
                    p.setPrecioActual(rs.getInt("precio"));
                    p.setUnidadesDisponibles(rs.getInt("cantidad"));
                    lista.add(p);
                }
            }
        } catch (SQLException ex) {
            error(ex);
        }
        return lista;
    }

    /**
     * Pedidos desde el dia de desde hasta el dia de hasta, ambos incluidos sin importar la hora;
     * las dos fechas llegan como "yyyy-MM-dd HH:mm". El total es la suma de precio por cantidad de
     * sus lineas.
     */
    public List<Pedido> obtenerPedidos(Connection con, String desde, String hasta) {
        List<Pedido> lista = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement("SELECT p.id_pedido, p.numero_mesa, p.id_grupo, p.nombre, p.fecha_pedido,"
                + " p.estado, COALESCE(SUM(l.precio * l.cantidad), 0) AS total FROM pedido p"
                + " LEFT JOIN pedido_producto l ON l.id_pedido = p.id_pedido"
                + " WHERE p.fecha_pedido >= ? AND p.fecha_pedido < ?"
                + " GROUP BY p.id_pedido, p.numero_mesa, p.id_grupo, p.nombre, p.fecha_pedido, p.estado ORDER BY p.id_pedido")) {
            ps.setTimestamp(1, Timestamp.valueOf(LocalDate.parse(desde.substring(0, 10)).atStartOfDay()));
            ps.setTimestamp(2, Timestamp.valueOf(LocalDate.parse(hasta.substring(0, 10)).plusDays(1).atStartOfDay()));
            SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Pedido pedido = new Pedido();
                    pedido.setIdPedido(rs.getInt("id_pedido"));
                    pedido.setNumeroMesa(rs.getInt("numero_mesa"));
                    pedido.setIdGrupo(rs.getInt("id_grupo"));
                    pedido.setNombre(rs.getString("nombre"));
                    pedido.setFechaPedido(formato.format(rs.getTimestamp("fecha_pedido")));
                    pedido.setEstado(rs.getInt("estado"));
                    pedido.setTotal(rs.getInt("total"));
                    lista.add(pedido);
                }
            }
            if (lista.isEmpty()) {
                aviso("No se encontraron pedidos entre " + desde + " y " + hasta);
            }
        } catch (SQLException ex) {
            error(ex);
        }
        return lista;
    }

    private void avisarCambio(int filas, String hecho, String noEncontrado) {
        aviso(filas > 0 ? hecho : noEncontrado);
    }

    private void aviso(String mensaje) {
        JOptionPane.showMessageDialog(null, mensaje);
    }

    private void error(SQLException ex) {
        JOptionPane.showMessageDialog(null, "Error en la base de datos: " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
    }
}
