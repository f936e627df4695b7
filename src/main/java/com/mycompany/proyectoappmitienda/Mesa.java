package com.mycompany.proyectoappmitienda;

/**
 * Mesa del local, identificada por su numero.
 */
public class Mesa {

    /**
     * Plain int, so a new Mesa has number 0 until it is set.
     */
    private int numeroMesa;

    public int getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(int numeroMesa) {
        this.numeroMesa = numeroMesa;
    }
}
