package com.zendetia.jugossaludables.clases;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Un elemento de una página: valor es el id del recurso de texto y tipo dice cómo se muestra
 * (200 título, 300 contenido).
 */
@Parcel
public class Item {

    int valor;
    int tipo;

    @ParcelConstructor
    public Item(int valor, int tipo) {
        this.valor = valor;
        this.tipo = tipo;
    }

    public int getValor() {
        return valor;
    }

    public int getTipo() {
        return tipo;
    }
}
