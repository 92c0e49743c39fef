// Stand-in for an AppLovin SDK internal (its message bus), named by the app's merged lambdas; only the members they call.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

/** Message bus; publishing does nothing here. */
public class MessagingServiceImpl {
    public static void c(AppLovinCommunicatorMessage message) {
    }
}
