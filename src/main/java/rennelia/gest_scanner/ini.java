package rennelia.gest_scanner;

// The app's settings module; ScannerTextUtils declares it and nothing calls a member of it.
public class ini {
}
