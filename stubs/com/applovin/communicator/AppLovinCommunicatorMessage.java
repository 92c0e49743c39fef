// Stand-in for an AppLovin SDK class (a message of its message bus), named by the app's merged lambdas; only the members they call.
package com.applovin.communicator;

/** Message of the SDK's message bus. */
public class AppLovinCommunicatorMessage {
}
