package unnamed;

public interface ContractMarker {
}
