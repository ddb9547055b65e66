package dialogs;

/**
 * The Speech screen's dialog helper; the screen builds its no-internet dialog itself.
 */
public final class DialogHelper {
}
