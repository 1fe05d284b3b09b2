package app.options

// Options of one video transfer; the copy jobs take the defaults. It is the listener the compressor is handed.
class TransferOptions : ff.i_2
