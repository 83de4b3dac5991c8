package unnamed;

public class HistoricPayments {
}
