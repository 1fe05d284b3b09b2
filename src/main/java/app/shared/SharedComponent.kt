package app.shared

// The component the SDK utilities share once it is set up.
class SharedComponent
