package com.zendetia.jugossaludables.clases;

/**
 * Tema del menú principal: su tipo (la categoría que abre), su título y su imagen como recursos.
 */
public class TMP {

    private final int tipo;
    private final int titulo;
    private final int imagen;

    public TMP(int tipo, int titulo, int imagen) {
        this.tipo = tipo;
        this.titulo = titulo;
        this.imagen = imagen;
    }

    public int getTipo() {
        return tipo;
    }

    public int getTitulo() {
        return titulo;
    }

    public int getImagen() {
        return imagen;
    }
}
