package app.purchase

/** What hosts the customer center screen: its model, watched through the screen's lifecycle. */
interface CustomerCenterHost
