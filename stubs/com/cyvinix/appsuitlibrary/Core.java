package com.cyvinix.appsuitlibrary;

/**
 * Stand-in for the app-protection library's Core, which no registry serves: the application only
 * holds a field of this type and never calls it.
 */
public class Core {
}
