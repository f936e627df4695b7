package com.mycompany.proyectoappmitienda;

/**
 * Tipo de documento de identidad (CC, CE, TI, PA).
 */
public class TipoDNI {

    /**
     * The code as text, e.g. CC or CE, as the forms select it.
     */
    private String tipoDNI;

    public String getTipoDNI() {
        return tipoDNI;
    }

    public void setTipoDNI(String tipoDNI) {
        this.tipoDNI = tipoDNI;
    }
}
