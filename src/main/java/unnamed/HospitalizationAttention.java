package unnamed;

public class HospitalizationAttention extends Attention {
}
