package app.shell;

import android.app.Application;

/**
 * Stand-in for the app-protection shell's Application class (app.shell.ShellApplication), which
 * the packer that wraps the shipped app provides and no registry serves. The project only keeps a
 * field of this type; the stand-in is a plain Application.
 */
public class ShellApplication extends Application {
}
