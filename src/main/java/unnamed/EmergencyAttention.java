package unnamed;

public class EmergencyAttention extends Attention {
}
