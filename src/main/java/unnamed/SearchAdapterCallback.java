package unnamed;

public interface SearchAdapterCallback {
}
