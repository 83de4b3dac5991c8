/*
 * Callback contract that hands a result object back for a given DeliveryRequest.
 */
package unnamed;

public interface ResultDeliverer
{
    void deliver(DeliveryRequest request, Object result);
}
