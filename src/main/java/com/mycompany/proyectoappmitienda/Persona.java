/*
 * Plain holder for one seated person, with getters and setters and no validation. The document
 * number is a String and can be changed: the edit test moves a person from 1001 to 1003.
 */
package com.mycompany.proyectoappmitienda;

/**
 * Persona sentada en una mesa: numero y tipo de documento, nombre(s) y apellido(s).
 */
public class Persona {

    private String idDNIPersona;
    /**
     * Holds a code such as "CE" or "CC", as chosen in the edit window's combo box.
     */
    private String tipoDNI;
    private String nombre;
    private String apellido;
    /**
     * Links the person to a Mesa by its number only.
     */
    private int numeroMesa;

    public String getIdDNIPersona() {
        return idDNIPersona;
    }

    public void setIdDNIPersona(String idDNIPersona) {
        this.idDNIPersona = idDNIPersona;
    }

    public String getTipoDNI() {
        return tipoDNI;
    }

    public void setTipoDNI(String tipoDNI) {
        this.tipoDNI = tipoDNI;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public int getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(int numeroMesa) {
        this.numeroMesa = numeroMesa;
    }
}
