package app.common;

/**
 * Valores compartidos entre pantallas durante una ejecución.
 */
public final class Globals {

    /** True when the next Extras must show a section; set again each time MainActivity returns. */
    public static boolean pendingExtras = true;
    /** The section Extras showed last, for an Extras started without id_extra. */
    public static int lastExtraId = -1;
    /** The juice Jugos showed last, for a Jugos started without id_html. */
    public static int lastHtmlId = -1;

    private Globals() {
    }
}
