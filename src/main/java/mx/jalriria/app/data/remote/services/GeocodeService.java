package mx.jalriria.app.data.remote.services;

/**
 * Provided by ApiModule for the maps host; no endpoint is called through it.
 */
public interface GeocodeService {
}
