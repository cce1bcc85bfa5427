/*
 * A single registry, built when the class loads, maps each caller interface to one provider
 * instance, and create returns that instance cast to the interface. Every caller gets the same
 * instance. An unregistered interface gives null, because Class.cast passes null through.
 */
package com.router;

import com.calvera.baseresource.provider.UserForConferenceProvider;
import com.calvera.conference.caller.ProviderUserForConference;

import java.util.HashMap;
import java.util.Map;

/** Hands a module the provider another module registered for a caller interface. */
public final class ProtocolUtils {
    private static final ProtocolUtils INSTANCE = new ProtocolUtils();

    /** caller interface -> its provider */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private ProtocolUtils() {
        providers.put(ProviderUserForConference.class, new UserForConferenceProvider());
    }

    public static ProtocolUtils getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> caller) {
        return caller.cast(providers.get(caller));
    }
}
