// Stand-in name for AndroidX Navigation's NavHostController (AAR-only): sheets.SheetController is sheet.SheetController.
package sheets

typealias SheetController = sheet.SheetController
