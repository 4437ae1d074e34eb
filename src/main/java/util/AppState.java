package util;

/**
 * Estado de la aplicación durante una ejecución.
 */
public final class AppState {

    /** True until MainActivity has cleared the cache and counted the launch. */
    public static boolean firstStart = true;
    /** True until MainActivity has forwarded an id_sub_menu and id_html link. */
    public static boolean pendingMainRedirect = true;
    /** True until SubMenus has opened the juice of such a link. */
    public static boolean pendingJuiceRedirect = true;
    /** The category that SubMenus shows when it is started without one. */
    public static int currentSubMenu;

    private AppState() {
    }
}
