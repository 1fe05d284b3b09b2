package presentation

/** What a customer center's path or button does (open a web page, ...). */
interface CustomerCenterAction
