/*
 * Redeclaring getDate as abstract forces each month and day class to supply its own label.
 */
package unnamed;

/**
 * Common type of the available-appointment tree: a month (AvailableMonth) or one of its days
 * (AvailableDay). Each is labelled by its date.
 */
public abstract class AvailableDateGroup implements AvailabilityItem {

    @Override
    public abstract String getDate();
}
