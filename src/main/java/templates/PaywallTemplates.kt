package templates

/** The paywall templates by id. */
enum class PaywallTemplates(val id: String) {
    TEMPLATE_1("1"),
    TEMPLATE_2("2"),
    TEMPLATE_3("3"),
    TEMPLATE_4("4"),
    TEMPLATE_5("5"),
}
