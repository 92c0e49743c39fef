package home;

/**
 * The screen behind the featured rows' controller (CastDialogController.detailsHelper): the home
 * screen, which shows the full-screen ad once an ad dialog is done.
 */
public interface DetailsHelper {
}
