/*
 * Seed data for the preset item names and prefixes. Raising VERSION above the stored value makes
 * InitManager wipe and reinstall both preset tables on the next start.
 */
package chak.games.cashier.items;

public class ItemPresets {
    public static final int VERSION = 1;

    public static final String[] NAMES = { "Bear", "Skateboard", "Soldier",
            "Doll", "Penguin", "Barbie", "Bicycle", "Hula Hoop", "Cow",
            "Kitten", "Puppy" };
    public static final String[] PREFIXES = { "Red", "Yellow", "Blue", "Green",
            "Pink", "Big", "Small", "Funny", "Cute", "Ticklish" };
}
