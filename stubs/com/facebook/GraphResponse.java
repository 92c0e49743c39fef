// Stand-in for the Facebook SDK core and Login (com.facebook), a sign-in service.
package com.facebook;

/** The answer to a Graph API request. */
public class GraphResponse {
}
