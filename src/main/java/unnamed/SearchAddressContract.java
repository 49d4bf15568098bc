package unnamed;

/**
 * {@link SearchAddressService} under the name its model implements.
 */
public interface SearchAddressContract extends SearchAddressService {
}
