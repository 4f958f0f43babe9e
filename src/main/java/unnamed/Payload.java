package unnamed;

/** Marker of the payment server's JSON reply classes (ZPServiceComm and its ZPServiceDataMPZ10xx). */
public interface Payload {
}
