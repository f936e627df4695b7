/*
 * Plain holder for one order: getters and setters only, with no checks, defaults or derived
 * values. In the tests, numeroMesa, idGrupo and estado are set on a new Pedido, and
 * CRUDSqlServer.registrarPedido receives the customer name as a separate argument and returns the
 * new order id as a String.
 */
package com.mycompany.proyectoappmitienda;

/**
 * Pedido de una mesa y un grupo: quien lo pidio, fecha, estado (1 pagado, 0 debe) y total.
 */
public class Pedido {

    private int idPedido;
    private int numeroMesa;
    private int idGrupo;
    private String nombre;
    /**
     * Kept as text; in the order list the date column starts with the day in yyyy-MM-dd form.
     */
    private String fechaPedido;
    private int estado;
    /**
     * Whole units in an int, so there is no fractional part.
     */
    private int total;

    public int getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(int idPedido) {
        this.idPedido = idPedido;
    }

    public int getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(int numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    public int getIdGrupo() {
        return idGrupo;
    }

    public void setIdGrupo(int idGrupo) {
        this.idGrupo = idGrupo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getFechaPedido() {
        return fechaPedido;
    }

    public void setFechaPedido(String fechaPedido) {
        this.fechaPedido = fechaPedido;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
