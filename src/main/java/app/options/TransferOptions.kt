package app.options

// Options of one video transfer; the copy jobs take the defaults.
class TransferOptions
