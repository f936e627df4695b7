/*
 * Plain holder for a product, with getters and setters only. The test helper that stores order
 * lines fills idProducto, precioActual and unidadesDisponibles before calling
 * registrarProductoPedido. In the order detail, each line's subtotal is price times quantity, for
 * example 2500 × 3 = 7500.
 */
package com.mycompany.proyectoappmitienda;

/**
 * Producto a la venta. En una linea de pedido, unidadesDisponibles lleva la cantidad pedida.
 */
public class Producto {

    private int idProducto;
    private String nombreProducto;
    /**
     * An int price in whole units; order lines store the price passed in this field.
     */
    private int precioActual;
    private int unidadesDisponibles;

    public int getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(int idProducto) {
        this.idProducto = idProducto;
    }

    public String getNombreProducto() {
        return nombreProducto;
    }

    public void setNombreProducto(String nombreProducto) {
        this.nombreProducto = nombreProducto;
    }

    public int getPrecioActual() {
        return precioActual;
    }

    public void setPrecioActual(int precioActual) {
        this.precioActual = precioActual;
    }

    public int getUnidadesDisponibles() {
        return unidadesDisponibles;
    }

    public void setUnidadesDisponibles(int unidadesDisponibles) {
        this.unidadesDisponibles = unidadesDisponibles;
    }
}
