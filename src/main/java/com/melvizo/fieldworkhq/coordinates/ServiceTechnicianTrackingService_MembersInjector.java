/*
 * Fills the location manager and network manager fields of ServiceTechnicianTrackingService
 * through Dagger. The providers are stored at construction. Each injectMembers call takes one
 * value from each provider and writes both fields, the location manager first. The service's
 * onCreate triggers this before it creates the location callback that reads both fields. The
 * static inject methods let either field be set on its own.
 */
package com.melvizo.fieldworkhq.coordinates;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTechnicianTrackingService_MembersInjector implements MembersInjector<ServiceTechnicianTrackingService> {
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ServiceTechnicianTrackingService_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ServiceTechnicianTrackingService> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ServiceTechnicianTrackingService_MembersInjector(serviceTechnicianCoordinateManagerProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(ServiceTechnicianTrackingService instance) {
    injectServiceTechnicianCoordinateManager(instance, serviceTechnicianCoordinateManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectServiceTechnicianCoordinateManager(
      ServiceTechnicianTrackingService instance,
      ServiceTechnicianLocationManager serviceTechnicianCoordinateManager) {
    // Assigns the package-visible field directly, so the field must stay non-private for this to
    // compile.
    instance.serviceTechnicianCoordinateManager = serviceTechnicianCoordinateManager;
  }

  public static void injectNetworkManager(ServiceTechnicianTrackingService instance,
      NetworkManager networkManager) {
    // Same direct assignment as above, here for the network manager that the location callback
    // checks before sending each coordinate.
    instance.networkManager = networkManager;
  }
}
