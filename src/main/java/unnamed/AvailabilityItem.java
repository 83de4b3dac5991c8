/*
 * A single-method interface that lets months, days and slots share one item list.
 */
package unnamed;

/**
 * Anything shown on the available-appointments screen: a month (AvailableMonth), a day of it
 * (AvailableDay) or one bookable slot (BookRequestData). The date is the label each of them is
 * matched and displayed by.
 */
public interface AvailabilityItem {

    String getDate();
}
