/*
 * Carries a health card number; copy builds a new card with the same number, and equals and
 * hashCode compare only that number, with null numbers counted as equal.
 */
package unnamed;

/**
 * Health card of a patient.
 */
public class HealthCard {

    public String number;

    public HealthCard() {
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public HealthCard copy() {
        HealthCard copy = new HealthCard();
        copy.setNumber(number);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares classes exactly, so an instance of a subclass never equals a plain HealthCard.
        if (obj == null || getClass() != obj.getClass()) return false;
        return java.util.Objects.equals(number, ((HealthCard) obj).number);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(number);
    }
}
