package listeners;

import com.zendetia.jugossaludables.actividades.SubMenus;

/** Ayudante de menú de SubMenus; no tiene nada que hacer todavía. */
public class MenuHelper {

    public MenuHelper(SubMenus subMenus) {
    }
}
