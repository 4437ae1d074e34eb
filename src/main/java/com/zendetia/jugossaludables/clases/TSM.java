package com.zendetia.jugossaludables.clases;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Tema de un submenú: el id del jugo que abre, su imagen y su título como recursos.
 */
@Parcel
public class TSM {

    int id;
    int imagen;
    int titulo;

    @ParcelConstructor
    public TSM(int id, int imagen, int titulo) {
        this.id = id;
        this.imagen = imagen;
        this.titulo = titulo;
    }

    public int getId() {
        return id;
    }

    public int getImagen() {
        return imagen;
    }

    public int getTitulo() {
        return titulo;
    }
}
