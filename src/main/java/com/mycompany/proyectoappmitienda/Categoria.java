package com.mycompany.proyectoappmitienda;

/**
 * Categoria de productos: id generado por la base de datos y nombre en minusculas.
 */
public class Categoria {

    private int id;
    private String nombre;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
