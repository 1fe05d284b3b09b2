/*
 * Holds one fixed, ordered list of widget artwork descriptors that the rest of the program reads
 * through the static field, since the abstract class has no other members and is not meant to be
 * instantiated. Each descriptor combines a string key, a Character, a StreakStatus, a three-digit
 * variant number and a HeaderStyle, and the HeaderStyle pairs a Tutor value with a StreakState
 * value. The list is built once, when the JVM initializes the class, and no code here changes it
 * afterwards. Entries are grouped first by character (Skye, Tama, Noah, Raven, Albert, Mei) and
 * then by status in the same order for each: morning, lost, last_hour, evening, frozen,
 * completed_today, afternoon, long_away.
 */
package app.streak.model;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Catalog of widget artwork entries, grouped by character and streak status. */
public abstract class WidgetCatalog {

    /**
     * Each key has the form widget__<character>__<status>__<variant> and repeats the other three
     * constructor arguments, so an edit must change all four together; nothing here checks that
     * they agree. Group sizes vary, from two entries (Tama afternoon) to eight (Mei last_hour),
     * and variant numbers are not always contiguous (Skye evening runs 001, 002, 004, 005, 006).
     * Every FROZEN entry pairs Tutor.WHITE with StreakState.FREEZE_LIGHTER. In the other statuses,
     * Tutor.DARKER always goes with StreakState.DARKER, and Tutor.WHITE or Tutor.LIGHTER goes with
     * StreakState.LIGHTER. DARKER appears only in the MORNING and COMPLETED_TODAY groups.
     */
    public static final List<ArtworkDescriptor> widgets = CollectionsKt.listOf(new ArtworkDescriptor[]{
        // Skye — morning
        new ArtworkDescriptor("widget__skye__morning__001",    Character.SKYE, StreakStatus.MORNING,           "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__morning__002",    Character.SKYE, StreakStatus.MORNING,           "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__skye__morning__003",    Character.SKYE, StreakStatus.MORNING,           "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__morning__004",    Character.SKYE, StreakStatus.MORNING,           "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__morning__005",    Character.SKYE, StreakStatus.MORNING,           "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        // Skye — lost
        new ArtworkDescriptor("widget__skye__lost__001",        Character.SKYE, StreakStatus.LOST,               "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__lost__002",        Character.SKYE, StreakStatus.LOST,               "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Skye — last_hour
        new ArtworkDescriptor("widget__skye__last_hour__001",   Character.SKYE, StreakStatus.LAST_HOUR,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__last_hour__002",   Character.SKYE, StreakStatus.LAST_HOUR,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__last_hour__003",   Character.SKYE, StreakStatus.LAST_HOUR,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__last_hour__004",   Character.SKYE, StreakStatus.LAST_HOUR,          "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__last_hour__005",   Character.SKYE, StreakStatus.LAST_HOUR,          "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__last_hour__006",   Character.SKYE, StreakStatus.LAST_HOUR,          "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Skye — evening
        new ArtworkDescriptor("widget__skye__evening__001",     Character.SKYE, StreakStatus.EVENING,            "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__evening__002",     Character.SKYE, StreakStatus.EVENING,            "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__evening__004",     Character.SKYE, StreakStatus.EVENING,            "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__evening__005",     Character.SKYE, StreakStatus.EVENING,            "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__evening__006",     Character.SKYE, StreakStatus.EVENING,            "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Skye — frozen
        new ArtworkDescriptor("widget__skye__frozen__001",      Character.SKYE, StreakStatus.FROZEN,             "001", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__skye__frozen__002",      Character.SKYE, StreakStatus.FROZEN,             "002", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__skye__frozen__003",      Character.SKYE, StreakStatus.FROZEN,             "003", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__skye__frozen__004",      Character.SKYE, StreakStatus.FROZEN,             "004", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        // Skye — completed_today
        new ArtworkDescriptor("widget__skye__completed_today__001", Character.SKYE, StreakStatus.COMPLETED_TODAY, "001", new HeaderStyle(Tutor.LIGHTER, StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__completed_today__002", Character.SKYE, StreakStatus.COMPLETED_TODAY, "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__skye__completed_today__003", Character.SKYE, StreakStatus.COMPLETED_TODAY, "003", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__skye__completed_today__004", Character.SKYE, StreakStatus.COMPLETED_TODAY, "004", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__skye__completed_today__005", Character.SKYE, StreakStatus.COMPLETED_TODAY, "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__skye__completed_today__006", Character.SKYE, StreakStatus.COMPLETED_TODAY, "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__completed_today__007", Character.SKYE, StreakStatus.COMPLETED_TODAY, "007", new HeaderStyle(Tutor.LIGHTER, StreakState.LIGHTER)),
        // Skye — afternoon
        new ArtworkDescriptor("widget__skye__afternoon__001",   Character.SKYE, StreakStatus.AFTERNOON,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__afternoon__002",   Character.SKYE, StreakStatus.AFTERNOON,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__afternoon__003",   Character.SKYE, StreakStatus.AFTERNOON,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__afternoon__004",   Character.SKYE, StreakStatus.AFTERNOON,          "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Skye — long_away
        new ArtworkDescriptor("widget__skye__long_away__001",   Character.SKYE, StreakStatus.LONG_AWAY,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__long_away__002",   Character.SKYE, StreakStatus.LONG_AWAY,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__skye__long_away__003",   Character.SKYE, StreakStatus.LONG_AWAY,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),

        // Tama — morning
        new ArtworkDescriptor("widget__tama__morning__001",     Character.TAMA, StreakStatus.MORNING,            "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__morning__002",     Character.TAMA, StreakStatus.MORNING,            "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__morning__003",     Character.TAMA, StreakStatus.MORNING,            "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Tama — lost
        new ArtworkDescriptor("widget__tama__lost__001",        Character.TAMA, StreakStatus.LOST,               "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__lost__002",        Character.TAMA, StreakStatus.LOST,               "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__lost__003",        Character.TAMA, StreakStatus.LOST,               "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__lost__004",        Character.TAMA, StreakStatus.LOST,               "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Tama — last_hour
        new ArtworkDescriptor("widget__tama__last_hour__001",   Character.TAMA, StreakStatus.LAST_HOUR,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__last_hour__002",   Character.TAMA, StreakStatus.LAST_HOUR,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__last_hour__003",   Character.TAMA, StreakStatus.LAST_HOUR,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Tama — evening
        new ArtworkDescriptor("widget__tama__evening__001",     Character.TAMA, StreakStatus.EVENING,            "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__evening__002",     Character.TAMA, StreakStatus.EVENING,            "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__evening__003",     Character.TAMA, StreakStatus.EVENING,            "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Tama — frozen
        new ArtworkDescriptor("widget__tama__frozen__001",      Character.TAMA, StreakStatus.FROZEN,             "001", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__tama__frozen__002",      Character.TAMA, StreakStatus.FROZEN,             "002", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__tama__frozen__003",      Character.TAMA, StreakStatus.FROZEN,             "003", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__tama__frozen__004",      Character.TAMA, StreakStatus.FROZEN,             "004", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        // Tama — completed_today
        new ArtworkDescriptor("widget__tama__completed_today__001", Character.TAMA, StreakStatus.COMPLETED_TODAY, "001", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__tama__completed_today__002", Character.TAMA, StreakStatus.COMPLETED_TODAY, "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__tama__completed_today__003", Character.TAMA, StreakStatus.COMPLETED_TODAY, "003", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__tama__completed_today__004", Character.TAMA, StreakStatus.COMPLETED_TODAY, "004", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__tama__completed_today__005", Character.TAMA, StreakStatus.COMPLETED_TODAY, "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__tama__completed_today__006", Character.TAMA, StreakStatus.COMPLETED_TODAY, "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__completed_today__007", Character.TAMA, StreakStatus.COMPLETED_TODAY, "007", new HeaderStyle(Tutor.LIGHTER, StreakState.LIGHTER)),
        // Tama — afternoon
        new ArtworkDescriptor("widget__tama__afternoon__001",   Character.TAMA, StreakStatus.AFTERNOON,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__afternoon__002",   Character.TAMA, StreakStatus.AFTERNOON,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Tama — long_away
        new ArtworkDescriptor("widget__tama__long_away__001",   Character.TAMA, StreakStatus.LONG_AWAY,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__long_away__002",   Character.TAMA, StreakStatus.LONG_AWAY,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__tama__long_away__003",   Character.TAMA, StreakStatus.LONG_AWAY,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),

        // Noah — morning
        new ArtworkDescriptor("widget__noah__morning__001",     Character.NOAH, StreakStatus.MORNING,            "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__morning__002",     Character.NOAH, StreakStatus.MORNING,            "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__noah__morning__003",     Character.NOAH, StreakStatus.MORNING,            "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__morning__004",     Character.NOAH, StreakStatus.MORNING,            "004", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        // Noah — lost
        new ArtworkDescriptor("widget__noah__lost__001",        Character.NOAH, StreakStatus.LOST,               "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__lost__002",        Character.NOAH, StreakStatus.LOST,               "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__lost__003",        Character.NOAH, StreakStatus.LOST,               "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Noah — last_hour
        new ArtworkDescriptor("widget__noah__last_hour__001",   Character.NOAH, StreakStatus.LAST_HOUR,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__last_hour__002",   Character.NOAH, StreakStatus.LAST_HOUR,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__last_hour__003",   Character.NOAH, StreakStatus.LAST_HOUR,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__last_hour__004",   Character.NOAH, StreakStatus.LAST_HOUR,          "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__last_hour__005",   Character.NOAH, StreakStatus.LAST_HOUR,          "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__last_hour__006",   Character.NOAH, StreakStatus.LAST_HOUR,          "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__last_hour__007",   Character.NOAH, StreakStatus.LAST_HOUR,          "007", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Noah — evening
        new ArtworkDescriptor("widget__noah__evening__001",     Character.NOAH, StreakStatus.EVENING,            "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__evening__002",     Character.NOAH, StreakStatus.EVENING,            "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__evening__003",     Character.NOAH, StreakStatus.EVENING,            "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__evening__004",     Character.NOAH, StreakStatus.EVENING,            "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__evening__005",     Character.NOAH, StreakStatus.EVENING,            "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Noah — frozen
        new ArtworkDescriptor("widget__noah__frozen__001",      Character.NOAH, StreakStatus.FROZEN,             "001", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__noah__frozen__002",      Character.NOAH, StreakStatus.FROZEN,             "002", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__noah__frozen__003",      Character.NOAH, StreakStatus.FROZEN,             "003", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__noah__frozen__004",      Character.NOAH, StreakStatus.FROZEN,             "004", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        // Noah — completed_today
        new ArtworkDescriptor("widget__noah__completed_today__001", Character.NOAH, StreakStatus.COMPLETED_TODAY, "001", new HeaderStyle(Tutor.LIGHTER, StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__completed_today__002", Character.NOAH, StreakStatus.COMPLETED_TODAY, "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__noah__completed_today__003", Character.NOAH, StreakStatus.COMPLETED_TODAY, "003", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__noah__completed_today__004", Character.NOAH, StreakStatus.COMPLETED_TODAY, "004", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__noah__completed_today__005", Character.NOAH, StreakStatus.COMPLETED_TODAY, "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__noah__completed_today__006", Character.NOAH, StreakStatus.COMPLETED_TODAY, "006", new HeaderStyle(Tutor.LIGHTER, StreakState.LIGHTER)),
        // Noah — afternoon
        new ArtworkDescriptor("widget__noah__afternoon__001",   Character.NOAH, StreakStatus.AFTERNOON,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__afternoon__002",   Character.NOAH, StreakStatus.AFTERNOON,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__afternoon__003",   Character.NOAH, StreakStatus.AFTERNOON,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__afternoon__004",   Character.NOAH, StreakStatus.AFTERNOON,          "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Noah — long_away
        new ArtworkDescriptor("widget__noah__long_away__001",   Character.NOAH, StreakStatus.LONG_AWAY,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__long_away__002",   Character.NOAH, StreakStatus.LONG_AWAY,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__noah__long_away__003",   Character.NOAH, StreakStatus.LONG_AWAY,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),

        // Raven — morning
        new ArtworkDescriptor("widget__raven__morning__001",    Character.RAVEN, StreakStatus.MORNING,           "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__morning__002",    Character.RAVEN, StreakStatus.MORNING,           "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__raven__morning__003",    Character.RAVEN, StreakStatus.MORNING,           "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__morning__004",    Character.RAVEN, StreakStatus.MORNING,           "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__morning__005",    Character.RAVEN, StreakStatus.MORNING,           "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        // Raven — lost
        new ArtworkDescriptor("widget__raven__lost__001",       Character.RAVEN, StreakStatus.LOST,              "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__lost__002",       Character.RAVEN, StreakStatus.LOST,              "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__lost__003",       Character.RAVEN, StreakStatus.LOST,              "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__lost__004",       Character.RAVEN, StreakStatus.LOST,              "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Raven — last_hour
        new ArtworkDescriptor("widget__raven__last_hour__001",  Character.RAVEN, StreakStatus.LAST_HOUR,         "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__last_hour__002",  Character.RAVEN, StreakStatus.LAST_HOUR,         "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__last_hour__003",  Character.RAVEN, StreakStatus.LAST_HOUR,         "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__last_hour__004",  Character.RAVEN, StreakStatus.LAST_HOUR,         "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__last_hour__005",  Character.RAVEN, StreakStatus.LAST_HOUR,         "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Raven — evening
        new ArtworkDescriptor("widget__raven__evening__001",    Character.RAVEN, StreakStatus.EVENING,           "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__evening__002",    Character.RAVEN, StreakStatus.EVENING,           "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__evening__003",    Character.RAVEN, StreakStatus.EVENING,           "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__evening__004",    Character.RAVEN, StreakStatus.EVENING,           "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__evening__005",    Character.RAVEN, StreakStatus.EVENING,           "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__evening__006",    Character.RAVEN, StreakStatus.EVENING,           "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Raven — frozen
        new ArtworkDescriptor("widget__raven__frozen__001",     Character.RAVEN, StreakStatus.FROZEN,            "001", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__raven__frozen__002",     Character.RAVEN, StreakStatus.FROZEN,            "002", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__raven__frozen__003",     Character.RAVEN, StreakStatus.FROZEN,            "003", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__raven__frozen__004",     Character.RAVEN, StreakStatus.FROZEN,            "004", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        // Raven — completed_today
        new ArtworkDescriptor("widget__raven__completed_today__001", Character.RAVEN, StreakStatus.COMPLETED_TODAY, "001", new HeaderStyle(Tutor.LIGHTER, StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__completed_today__002", Character.RAVEN, StreakStatus.COMPLETED_TODAY, "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__raven__completed_today__003", Character.RAVEN, StreakStatus.COMPLETED_TODAY, "003", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__raven__completed_today__004", Character.RAVEN, StreakStatus.COMPLETED_TODAY, "004", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__raven__completed_today__005", Character.RAVEN, StreakStatus.COMPLETED_TODAY, "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__raven__completed_today__006", Character.RAVEN, StreakStatus.COMPLETED_TODAY, "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Raven — afternoon
        new ArtworkDescriptor("widget__raven__afternoon__001",  Character.RAVEN, StreakStatus.AFTERNOON,         "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__afternoon__002",  Character.RAVEN, StreakStatus.AFTERNOON,         "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__afternoon__003",  Character.RAVEN, StreakStatus.AFTERNOON,         "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__afternoon__004",  Character.RAVEN, StreakStatus.AFTERNOON,         "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Raven — long_away
        new ArtworkDescriptor("widget__raven__long_away__001",  Character.RAVEN, StreakStatus.LONG_AWAY,         "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__long_away__002",  Character.RAVEN, StreakStatus.LONG_AWAY,         "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__raven__long_away__003",  Character.RAVEN, StreakStatus.LONG_AWAY,         "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),

        // Albert — morning
        new ArtworkDescriptor("widget__albert__morning__001",   Character.ALBERT, StreakStatus.MORNING,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__morning__002",   Character.ALBERT, StreakStatus.MORNING,          "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__albert__morning__003",   Character.ALBERT, StreakStatus.MORNING,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__morning__004",   Character.ALBERT, StreakStatus.MORNING,          "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__morning__005",   Character.ALBERT, StreakStatus.MORNING,          "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        // Albert — lost
        new ArtworkDescriptor("widget__albert__lost__001",      Character.ALBERT, StreakStatus.LOST,             "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__lost__002",      Character.ALBERT, StreakStatus.LOST,             "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__lost__003",      Character.ALBERT, StreakStatus.LOST,             "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__lost__004",      Character.ALBERT, StreakStatus.LOST,             "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Albert — last_hour
        new ArtworkDescriptor("widget__albert__last_hour__001", Character.ALBERT, StreakStatus.LAST_HOUR,        "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__last_hour__002", Character.ALBERT, StreakStatus.LAST_HOUR,        "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__last_hour__003", Character.ALBERT, StreakStatus.LAST_HOUR,        "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__last_hour__004", Character.ALBERT, StreakStatus.LAST_HOUR,        "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__last_hour__005", Character.ALBERT, StreakStatus.LAST_HOUR,        "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__last_hour__006", Character.ALBERT, StreakStatus.LAST_HOUR,        "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__last_hour__007", Character.ALBERT, StreakStatus.LAST_HOUR,        "007", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Albert — evening
        new ArtworkDescriptor("widget__albert__evening__001",   Character.ALBERT, StreakStatus.EVENING,          "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__evening__002",   Character.ALBERT, StreakStatus.EVENING,          "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__evening__003",   Character.ALBERT, StreakStatus.EVENING,          "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__evening__004",   Character.ALBERT, StreakStatus.EVENING,          "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__evening__005",   Character.ALBERT, StreakStatus.EVENING,          "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__evening__006",   Character.ALBERT, StreakStatus.EVENING,          "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Albert — frozen
        new ArtworkDescriptor("widget__albert__frozen__001",    Character.ALBERT, StreakStatus.FROZEN,           "001", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__albert__frozen__002",    Character.ALBERT, StreakStatus.FROZEN,           "002", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__albert__frozen__003",    Character.ALBERT, StreakStatus.FROZEN,           "003", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__albert__frozen__004",    Character.ALBERT, StreakStatus.FROZEN,           "004", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        // Albert — completed_today
        new ArtworkDescriptor("widget__albert__completed_today__001", Character.ALBERT, StreakStatus.COMPLETED_TODAY, "001", new HeaderStyle(Tutor.LIGHTER, StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__completed_today__002", Character.ALBERT, StreakStatus.COMPLETED_TODAY, "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__albert__completed_today__003", Character.ALBERT, StreakStatus.COMPLETED_TODAY, "003", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__albert__completed_today__004", Character.ALBERT, StreakStatus.COMPLETED_TODAY, "004", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__albert__completed_today__005", Character.ALBERT, StreakStatus.COMPLETED_TODAY, "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__albert__completed_today__006", Character.ALBERT, StreakStatus.COMPLETED_TODAY, "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Albert — afternoon
        new ArtworkDescriptor("widget__albert__afternoon__001", Character.ALBERT, StreakStatus.AFTERNOON,        "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__afternoon__002", Character.ALBERT, StreakStatus.AFTERNOON,        "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__afternoon__003", Character.ALBERT, StreakStatus.AFTERNOON,        "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__afternoon__004", Character.ALBERT, StreakStatus.AFTERNOON,        "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__afternoon__005", Character.ALBERT, StreakStatus.AFTERNOON,        "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Albert — long_away
        new ArtworkDescriptor("widget__albert__long_away__001", Character.ALBERT, StreakStatus.LONG_AWAY,        "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__long_away__002", Character.ALBERT, StreakStatus.LONG_AWAY,        "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__albert__long_away__003", Character.ALBERT, StreakStatus.LONG_AWAY,        "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),

        // Mei — morning
        new ArtworkDescriptor("widget__mei__morning__001",      Character.MEI, StreakStatus.MORNING,             "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__morning__002",      Character.MEI, StreakStatus.MORNING,             "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__mei__morning__003",      Character.MEI, StreakStatus.MORNING,             "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__morning__004",      Character.MEI, StreakStatus.MORNING,             "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__morning__005",      Character.MEI, StreakStatus.MORNING,             "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        // Mei — lost
        new ArtworkDescriptor("widget__mei__lost__001",         Character.MEI, StreakStatus.LOST,                "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__lost__002",         Character.MEI, StreakStatus.LOST,                "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__lost__003",         Character.MEI, StreakStatus.LOST,                "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__lost__004",         Character.MEI, StreakStatus.LOST,                "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Mei — last_hour
        new ArtworkDescriptor("widget__mei__last_hour__001",    Character.MEI, StreakStatus.LAST_HOUR,           "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__last_hour__002",    Character.MEI, StreakStatus.LAST_HOUR,           "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__last_hour__003",    Character.MEI, StreakStatus.LAST_HOUR,           "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__last_hour__004",    Character.MEI, StreakStatus.LAST_HOUR,           "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__last_hour__005",    Character.MEI, StreakStatus.LAST_HOUR,           "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__last_hour__006",    Character.MEI, StreakStatus.LAST_HOUR,           "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__last_hour__007",    Character.MEI, StreakStatus.LAST_HOUR,           "007", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__last_hour__008",    Character.MEI, StreakStatus.LAST_HOUR,           "008", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Mei — evening
        new ArtworkDescriptor("widget__mei__evening__001",      Character.MEI, StreakStatus.EVENING,             "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__evening__002",      Character.MEI, StreakStatus.EVENING,             "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__evening__003",      Character.MEI, StreakStatus.EVENING,             "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__evening__004",      Character.MEI, StreakStatus.EVENING,             "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__evening__005",      Character.MEI, StreakStatus.EVENING,             "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__evening__006",      Character.MEI, StreakStatus.EVENING,             "006", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Mei — frozen
        new ArtworkDescriptor("widget__mei__frozen__001",       Character.MEI, StreakStatus.FROZEN,              "001", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__mei__frozen__002",       Character.MEI, StreakStatus.FROZEN,              "002", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__mei__frozen__003",       Character.MEI, StreakStatus.FROZEN,              "003", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        new ArtworkDescriptor("widget__mei__frozen__004",       Character.MEI, StreakStatus.FROZEN,              "004", new HeaderStyle(Tutor.WHITE,   StreakState.FREEZE_LIGHTER)),
        // Mei — completed_today
        new ArtworkDescriptor("widget__mei__completed_today__001", Character.MEI, StreakStatus.COMPLETED_TODAY, "001", new HeaderStyle(Tutor.LIGHTER, StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__completed_today__002", Character.MEI, StreakStatus.COMPLETED_TODAY, "002", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__mei__completed_today__003", Character.MEI, StreakStatus.COMPLETED_TODAY, "003", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__mei__completed_today__004", Character.MEI, StreakStatus.COMPLETED_TODAY, "004", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__mei__completed_today__005", Character.MEI, StreakStatus.COMPLETED_TODAY, "005", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__mei__completed_today__006", Character.MEI, StreakStatus.COMPLETED_TODAY, "006", new HeaderStyle(Tutor.DARKER,  StreakState.DARKER)),
        new ArtworkDescriptor("widget__mei__completed_today__007", Character.MEI, StreakStatus.COMPLETED_TODAY, "007", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__completed_today__008", Character.MEI, StreakStatus.COMPLETED_TODAY, "008", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Mei — afternoon
        new ArtworkDescriptor("widget__mei__afternoon__001",    Character.MEI, StreakStatus.AFTERNOON,           "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__afternoon__002",    Character.MEI, StreakStatus.AFTERNOON,           "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__afternoon__003",    Character.MEI, StreakStatus.AFTERNOON,           "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__afternoon__004",    Character.MEI, StreakStatus.AFTERNOON,           "004", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__afternoon__005",    Character.MEI, StreakStatus.AFTERNOON,           "005", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        // Mei — long_away
        new ArtworkDescriptor("widget__mei__long_away__001",    Character.MEI, StreakStatus.LONG_AWAY,           "001", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__long_away__002",    Character.MEI, StreakStatus.LONG_AWAY,           "002", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER)),
        new ArtworkDescriptor("widget__mei__long_away__003",    Character.MEI, StreakStatus.LONG_AWAY,           "003", new HeaderStyle(Tutor.WHITE,   StreakState.LIGHTER))
    });
}
